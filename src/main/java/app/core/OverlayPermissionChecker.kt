/*
 * Context and activity helpers: checking whether the app is the default dialer, copying text to
 * the clipboard, hiding the navigation bar, and showing short toasts from a resource or a string.
 */
package app.core

import android.app.Activity
import android.app.role.RoleManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.telecom.TelecomManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Context.isDefaultDialer(): Boolean {
    return if (isAndroidQOrLater()) {
        val roleManager = getSystemService(RoleManager::class.java)!!
        // On Q and later, a device without the dialer role counts as default; otherwise the role
        // must be held.
        !ApiCalls.isDialerRoleAvailable(roleManager) || ApiCalls.isDialerRoleHeld(roleManager)
    } else {
        val mTelecomManger = getSystemService(TelecomManager::class.java)
        // Before Q, the default dialer package is compared with a fixed package name; a missing
        // TelecomManager gives false.
        mTelecomManger?.defaultDialerPackage == "com.colorphone.flashalert.ringtones.callscreen.colorflashcall"
    }
}

fun copyToClipboard(context: Context, textCopy: String) {
    // If the clipboard service is unavailable, the copy does nothing.
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("", textCopy)
    clipboard?.setPrimaryClip(clip)
}

fun Activity.hideSystemBars() {
    // Hide the navigation bar; a swipe shows it transiently
    runCatching {
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
fun Context.showToastResId(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}
fun Context.showToastText(string: String) {
    Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
}
