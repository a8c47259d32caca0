/*
 * Encrypts cache entries on write and decrypts them on read with AES in CBC mode and PKCS5
 * padding, storing the result as Base64 text so the cached value stays a String. Both directions
 * build the key from the UTF-8 bytes of AppConstants.token and the IV from the UTF-8 bytes of
 * AppConstants.sessionId, so an entry reads back only while both values match those used to write
 * it.
 */
package app.core

import android.content.Context
import android.util.Base64
import androidx.network.hdteam.hd_network.cache.CacheManager
import java.nio.charset.StandardCharsets
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCacheManager(useCache: Boolean, context: Context, cacheName: String) :
    CacheManager(useCache, context, cacheName) {
    /**
     * Encrypts the value with AES before it is written to the cache.
     */
    override fun transformBeforeWriteCache(value: String): String {
        val key = AppConstants.token
        val iv = AppConstants.sessionId
        // AES takes only 16, 24 or 32 key bytes and the IV must be 16 bytes; other lengths make
        // cipher.init throw, and on this write path the exception reaches the caller.
        val secretKey: Key = SecretKeySpec(
            key.toByteArray(StandardCharsets.UTF_8),
            "AES"
        )
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE, secretKey,
            IvParameterSpec(iv.toByteArray(StandardCharsets.UTF_8))
        )
        // NO_WRAP keeps the Base64 text on one line, matching the NO_WRAP decode on read.
        val encrypt = Base64.encodeToString(
            cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8)),
            Base64.NO_WRAP
        )
        return encrypt
    }

    /***
     * Decrypts a cached value; returns an empty string if decryption fails.
     */
    override fun transformBeforeReadCache(value: String): String {

        var decrypt = ""
        val key = AppConstants.token
        val iv = AppConstants.sessionId
        // Bad Base64, a different key or IV, or a padding mismatch all land in the catch, so a
        // stale or foreign entry reads back as an empty string instead of throwing.
        try {
            val secretKey: Key = SecretKeySpec(
                key.toByteArray(StandardCharsets.UTF_8),
                "AES"
            )
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                IvParameterSpec(iv.toByteArray(StandardCharsets.UTF_8))
            )
            decrypt = String(
                cipher.doFinal(
                    Base64.decode(
                        value,
                        Base64.NO_WRAP
                    )
                ), StandardCharsets.UTF_8
            )
        } catch (logEx: java.lang.Exception) {
            logEx.toString()
            decrypt = ""
        }
        return decrypt
    }
}
