package obrolix

import android.app.Activity
import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.android.fullhd.adssdk.AdsSDK

/** The empty contact name shown to pro users. */
const val EMPTY = ""

object DeviceUtils {
    /** A pro user is one whose subscription the ads SDK reports as active. */
    fun isPro(): Boolean = AdsSDK.isPremium

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Whether the JVM's HTTP traffic goes through a proxy (http.proxyHost is set). */
    fun isProxy(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()

    /** The device's ANDROID_ID, or null when it cannot be read. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
