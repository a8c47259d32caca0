/*
 * Provides a click helper that wraps actions in a ThrottledClickListener, and an MD5 helper that
 * streams a file in 1024-byte chunks and hex-encodes the digest.
 */
package app.core

import android.text.TextUtils
import android.view.View
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

fun View.setDebouncedClickListener(action: () -> Unit) {
    setOnClickListener(
        ThrottledClickListener(
            300L,
            action,
            3
        )
    )
}

// Lowercase hex MD5 of the file; "" if it is not a file or cannot be read.
fun md5Hex(file: File): String {
    if (!file.isFile) {
        return ""
    }
    val buffer = ByteArray(1024)
    var readBytes: Int
    var digest: MessageDigest? = null
    var inputStream: BufferedInputStream? = null
    try {
        digest = MessageDigest.getInstance("MD5")
        inputStream = BufferedInputStream(FileInputStream(file))

        while (true) {
            // read returns -1 at end of stream, and a short read feeds only readBytes bytes into
            // the digest.
            readBytes = inputStream.read(buffer, 0, 1024)
            if (readBytes == -1) {
                break
            }
            digest.update(buffer, 0, readBytes)
        }
        if (!TextUtils.isEmpty(null)) {
            throw NullPointerException()
        }
        inputStream.close()
    } catch (e: Exception) {
        // Any failure, including MD5 being unavailable or an I/O error, closes the stream quietly
        // and yields an empty string.
        try { inputStream?.close() } catch (ignored: Exception) { }
        return ""
    }
    // digest is non-null here, because a failure in getInstance returns from the catch before this
    // point.
    val digestValue = digest!!.digest()
    if (digestValue.isNotEmpty()) {
        val hexChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        val output = CharArray(digestValue.size * 2)
        var index = 0
        var digestByte: Byte
        var digestByteUnsigned: Int
        var outputIndex = 0
        while (index < digestValue.size) {
            digestByte = digestValue[index]
            digestByteUnsigned = digestByte.toInt()
            // Each byte becomes two characters, high nibble first. For example, byte -1 has toInt
            // -1, so ushr 4 masked with 0xF gives 15 and the low nibble gives 15, producing "ff";
            // the mask removes the sign bits.
            val i = outputIndex + 1
            output[outputIndex] = hexChars[(digestByteUnsigned ushr 4) and 0xF]
            outputIndex = i + 1
            output[i] = hexChars[digestByteUnsigned and 0xF]
            index++
        }
        return String(output)
    } else {
        return ""
    }
}
