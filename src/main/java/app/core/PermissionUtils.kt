/*
 * Hashes the device's ANDROID_ID for the consent SDK's test-device list, and turns an ad
 * response's adapter class name into a readable network label; both functions only read platform
 * or SDK values and keep no state.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.ResponseInfo
import java.security.MessageDigest
import java.util.Locale

object PermissionUtils {
    /** The device's hashed id as the consent SDK's test-device list takes it: MD5 of ANDROID_ID, upper-case hex. */
    @SuppressLint("HardwareIds")
    fun getMd5AndroidId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        // Each digest byte is formatted with "%02X" as two upper-case hex digits, so the 16-byte
        // MD5 result becomes a 32-character string.
        return MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
            .joinToString("") { "%02X".format(it) }
    }

    /** Maps the mediation adapter class name to a readable ad network name. */
    fun getMediationAdapterName(info: ResponseInfo?): String {
        // Takes the response's mediation adapter class first, then the first adapter response's
        // class; a null info gives null.
        val adapterClassName = info?.mediationAdapterClassName
            ?: info?.adapterResponses?.firstOrNull()?.adapterClassName
        // The checks run in this order, so a class name holding two keywords gets the earlier
        // label.
        if (adapterClassName?.lowercase(Locale.ROOT)?.contains("facebook", true) == true) {
            return "Facebook"
        }
        if (adapterClassName?.lowercase(Locale.ROOT)?.contains("applovin", true) == true) {
            return "AppLovin"
        }
        if (adapterClassName?.lowercase(Locale.ROOT)?.contains("unity", true) == true) {
            return "Unity"
        }
        if (adapterClassName?.lowercase(Locale.ROOT)?.contains("adcolony", true) == true) {
            return "AdColony"
        }
        if (adapterClassName?.lowercase(Locale.ROOT)?.contains("vungle", true) == true) {
            return "Vungle"
        }
        if (adapterClassName?.lowercase(Locale.ROOT)?.contains("ironsource", true) == true) {
            return "IronSource"
        }
        if (adapterClassName?.lowercase(Locale.ROOT)?.contains("admob", true) == true) {
            return "AdMob"
        }
        // With no keyword matched, returns the simple class name after the last dot (for example
        // "com.x.MyAdapter" gives "MyAdapter"), or the text "null" when no class name was found.
        return adapterClassName?.substringAfterLast(".") ?: "null"
    }
}
