package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

object PermissionUtils {
    /** The device's hashed id as the consent SDK's test-device list takes it: MD5 of ANDROID_ID, upper-case hex. */
    @SuppressLint("HardwareIds")
    fun getMd5AndroidId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        return MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
            .joinToString("") { "%02X".format(it) }
    }
}
