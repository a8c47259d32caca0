/*
 * Encodes bytes as padded Base64 text through a caller-supplied 64-entry alphabet. Two alphabets
 * are provided: the standard one, ending in '+' and '/', and a URL-safe one, ending in '-' and
 * '_'.
 */
package app.core

import okio.ByteString.Companion.encodeUtf8

fun ByteArray.encodeBase64(map: ByteArray): String {
    // Rounds up to whole 4-character groups, so 5 input bytes give (5+2)/3*4 = 8 characters.
    val base64 = ByteArray((size + 2) / 3 * 4)
    // Length of the part that splits into full 3-byte groups; for 5 bytes this is 3.
    val imax = size - size % 3

    var i = 0
    var j = 0
    while (i < imax) {
        val byte0 = this[i++].toInt()
        val byte1 = this[i++].toInt()
        val byte2 = this[i++].toInt()
        // Masking to 0..255 keeps the sign extension of negative bytes out of the shifted alphabet
        // indices.
        val byte0u = byte0 and 0xff
        val byte1u = byte1 and 0xff
        base64[j++] = map[byte0u shr 2]
        base64[j++] = map[byte0u shl 4 and 0x3f or (byte1u shr 4)]
        base64[j++] = map[byte1u shl 2 and 0x3f or (byte2 and 0xff shr 6)]
        base64[j++] = map[byte2 and 0x3f]
    }

    // One leftover byte yields two characters plus '=='. Two leftover bytes yield three characters
    // plus '='.
    val remaining = size - imax
    when (remaining) {
        1 -> {
            val byte0 = this[i++].toInt()
            val byte0u = byte0 and 0xff
            base64[j++] = map[byte0u shr 2]
            base64[j++] = map[byte0u shl 4 and 0x3f]
            base64[j++] = '='.code.toByte()
            base64[j] = '='.code.toByte()
        }

        2 -> {
            val byte0 = this[i++].toInt()
            val byte1 = this[i++].toInt()
            val byte1u = byte1 and 0xff
            base64[j++] = map[byte0 and 0xff shr 2]
            base64[j++] = map[byte0 and 0x03 shl 4 or (byte1u shr 4)]
            base64[j++] = map[byte1u shl 2 and 0x3f]
            base64[j] = '='.code.toByte()
        }
    }

    return String(base64)
}

@JvmField
val standardMap: ByteArray =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()

@JvmField
val urlSafeMap: ByteArray =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8().toByteArray()
