/*
 * Small Context and Activity helpers: short toasts, a check of whether the app is the default
 * dialer, opening a vendor permission editor screen, and hiding or showing the status bar.
 */
package com.calvofen.flash.call.utils.extensions

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.telecom.TelecomManager
import android.util.Log
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ralretia.vn.callscreen.extensions.isQPlus

fun Context.showToast(res: Int) {
    Toast.makeText(this, res, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(string: String) {
    Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
}

fun Context.checkIsAppCallDefault(): Boolean {
    // From Q the dialer role is queried through RoleManager; on a device where that role isn't
    // available at all, the check counts as passed and returns true.
    return if (isQPlus()) {
        val roleManager = getSystemService(RoleManager::class.java)
        if (!roleManager!!.isRoleAvailable(RoleManager.ROLE_DIALER)) {
            true
        } else roleManager.isRoleHeld(RoleManager.ROLE_DIALER)
    } else {
        // Before Q the current default dialer package is compared with a fixed package name; a
        // null TelecomManager makes the comparison false.
        val telecomManager = getSystemService(TelecomManager::class.java)

        val res = (telecomManager?.defaultDialerPackage == "com.colorphone.flashalert.ringtones.callscreen.colorflashcall")
        res
    }

}

fun Context.checkDrawOverlaysIsXiaomi(){
    // Starting a component of another app throws when that app or screen isn't present; the
    // exception is only logged, so the call then does nothing.
    try {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        intent.setClassName(
            "com.miui.securitycenter",
            "com.miui.permcenter.permissions.PermissionsEditorActivity"
        )
        intent.putExtra("extra_pkgname", this.packageName)
        this.startActivity(intent)
    } catch (e: Exception) {
        Log.e("checkDrawOverlaysIsXiaomi", e.message.toString())
    }
}


fun Activity.hideSystemUI() {
    try {
        // Only the status bar is hidden or shown by these helpers; the navigation bar is left as
        // it is.
        var controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.statusBars())
    } catch (e: Exception) {
        Log.e("Context", "showSystemUI: ")
    }

}

fun Activity.showSystemUI() {
    try {
        var controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.show(WindowInsetsCompat.Type.statusBars())
    } catch (e: Exception) {
        Log.e("Context", "showSystemUI: ")
    }

}
