/*
 * Reads the cross-promotion config from Firebase Remote Config as JSON, and maps promo video links
 * to files in the cache directory. A failure to fetch or parse the config gives null. A file name
 * is the MD5 hex of the link, so the same link always maps to the same cached file.
 */
package app.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calvofen.flash.call.utils.cross_promo.PromoModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import java.io.File
import java.security.MessageDigest

object PromoUtils {
    @JvmStatic
    fun getPromoConfig(): PromoModel? {
        val configStr = runCatching { Firebase.remoteConfig.getString("promoConfig") }.getOrNull()
        return configStr?.let {
            runCatching { Gson().fromJson(configStr, PromoModel::class.java) }.getOrNull()
        }
    }

    @JvmStatic
    fun getPromoVideoFile(context: Context, linkVideo: String): File {
        // An empty link, or a failed MD5 lookup, falls back to tmp_video_promo.mp4, which every
        // such link shares.
        val md5Name = (if (linkVideo.isEmpty()) null else {
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                val result = messageDigest.digest(linkVideo.toByteArray())
                StringBuilder(2 * result.size).also { sb ->
                    for (byte in result) {
                        // Masking with 255 reads the byte as unsigned, and single-digit values get
                        // a leading zero; for example, byte 10 gives "a" and then "0a", so there
                        // are always two hex digits per byte.
                        val hexString = Integer.toHexString(255 and byte.toInt())
                        if (hexString.length == 1) sb.append('0')
                        sb.append(hexString)
                    }
                }.toString()
            } catch (e: Exception) {
                null
            }
        }) ?: "tmp_video_promo"
        return File(context.cacheDir, "$md5Name.mp4")
    }
}

/** Loads the promo's image (or a video's frame) from [url] into this view, mirrored horizontally. */
fun ImageView.loadUrlWithFlip(url: String) {
    // The mirror is set on the view itself, so it stays after this load and also applies to
    // anything shown in this view later.
    scaleX = -1f
    Glide.with(this).load(url).into(this)
}
