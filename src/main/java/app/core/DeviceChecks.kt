/*
 * Detects emulators and rooted devices from build properties and fixed file paths, and prepares
 * files inside a directory. isRooted calls isEmulator first, so on emulators a test-keys build or
 * the su binary does not count as root. The two prepare methods take the same directory steps and
 * differ only in the ".temp" suffix.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Build
import java.io.File

object DeviceChecks {
    fun isEmulator(context: Context): Boolean {
        // This early return needs all six properties to match together, which fits the Google
        // sdk_gphone emulator images.
        if (Build.FINGERPRINT.startsWith("google/sdk_gphone_")
            && Build.FINGERPRINT.endsWith(":user/release-keys")
            && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith("sdk_gphone") && Build.BRAND == "google"
            && Build.MODEL.startsWith("sdk_gphone")
        ) {
            return true
        }

        // A match on any one of these properties marks the device as an emulator.
        val result =
            Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.HARDWARE.contains("goldfish")
                    || Build.HARDWARE.contains("ranchu")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.HOST == "Build2"
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk" == Build.PRODUCT || Build.PRODUCT.contains("sdk_google")
                    || Build.PRODUCT.contains("sdk")
                    || Build.PRODUCT.contains("sdk_x86")
                    || Build.PRODUCT.contains("vbox86p")
                    || Build.PRODUCT.contains("emulator")
                    || Build.PRODUCT.contains("simulator")
        return result
    }

    fun isRooted(activity: Activity): Boolean {
        val isEmulator = isEmulator(activity)
        val buildTags = Build.TAGS
        if (!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        // Unlike the other two checks, this one also applies on emulators.
        if (File("/system/app/Superuser.apk").exists()) {
            return true
        }
        val file = File("/system/xbin/su")
        if (!isEmulator && file.exists()) {
            return true
        }
        return false
    }
    fun prepareTempFile(localDirPath: String, fileName: String): File {
        val dirFile = File(localDirPath)
        // A plain file at the directory path is deleted so that mkdirs can create the directory in
        // its place. The results of delete and mkdirs are not checked.
        if (dirFile.isFile) {
            dirFile.delete()
        }
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        // Example: dir "/a" and name "x" give /a/x.temp. Only the File object is returned, and
        // nothing is created on disk.
        return File(dirFile, fileName + ".temp")
    }

    fun prepareFile(localDirPath: String, fileName: String): File {
        val dirFile = File(localDirPath)
        if (dirFile.isFile) {
            dirFile.delete()
        }
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        return File(dirFile, fileName)
    }
}
