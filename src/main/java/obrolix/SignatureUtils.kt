package obrolix

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/** The app's signing certificate, as the device info reports it. */
object SignatureUtils {
    /** SHA-1 of the first signing certificate in hex, or "" when the package has none. */
    fun getSignature(context: Context): String {
        val info = context.packageManager.getPackageInfo(
            context.packageName, PackageManager.GET_SIGNING_CERTIFICATES
        )
        val cert = info.signingInfo?.apkContentsSigners?.firstOrNull() ?: return ""
        return MessageDigest.getInstance("SHA-1").digest(cert.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
