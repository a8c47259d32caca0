/*
 * Exposes either an in-memory buffer (kind 0) or a buffered source (any other kind) as a java.io
 * InputStream, and the kind decides the cast and the behaviour in every method. For the buffer,
 * reads take bytes directly and return -1 once it is empty, and close does nothing. For the
 * buffered source, each call first throws IOException if the source is closed. An empty buffer is
 * refilled with up to 8192 bytes from the underlying source before reading, and -1 is returned
 * when that source reports end of data.
 */
package app.core

import java.io.IOException
import java.io.InputStream

class SourceInputStream(@JvmField val source: ByteSource2, @JvmField val kind: Int) : InputStream() {
    override fun read(): Int {
        return when (kind) {
            0 -> {
                val buffer = source as Buffer
                // Masking with 255 maps a signed byte into 0..255, e.g. byte -1 becomes 255, so it
                // cannot be mistaken for the end marker -1.
                if (buffer.size > 0L) buffer.readByte().toInt() and 255 else -1
            }
            else -> {
                val bufferedSource = source as BufferedSource
                if (bufferedSource.closed) throw IOException("closed")
                if (bufferedSource.buffer.size == 0L && bufferedSource.source.read(
                        bufferedSource.buffer,
                        8192
                    ) == -1L
                ) -1 else bufferedSource.buffer.readByte().toInt() and 255
            }
        }
    }

    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
        return when (kind) {
            0 -> (source as Buffer).read(sink, offset, byteCount)
            else -> {
                val bufferedSource = source as BufferedSource
                if (bufferedSource.closed) throw IOException("closed")
                AdEventLogger.checkOffsetAndCount(
                    sink.size.toLong(),
                    offset.toLong(),
                    byteCount.toLong()
                )
                // A refill happens only when nothing is buffered, so bytes already in the buffer
                // are served first without touching the underlying source.
                if (bufferedSource.buffer.size == 0L && bufferedSource.source.read(
                        bufferedSource.buffer,
                        8192
                    ) == -1L
                ) -1 else bufferedSource.buffer.read(sink, offset, byteCount)
            }
        }
    }

    override fun available(): Int {
        return when (kind) {
            // Reports only bytes already buffered, capped at Int.MAX_VALUE because the size is a
            // Long, and never reads from the underlying source.
            0 -> minOf((source as Buffer).size, 2147483647L).toInt()
            else -> {
                val bufferedSource = source as BufferedSource
                if (bufferedSource.closed) throw IOException("closed")
                minOf(bufferedSource.buffer.size, 2147483647L).toInt()
            }
        }
    }

    /**
     * Closing the stream closes a buffered source, but leaves a plain buffer as it is.
     */
    override fun close() = when (kind) {
        0 -> {}
        else -> (source as BufferedSource).close()
    }

    override fun toString() = when (kind) {
        0 -> "${source as Buffer}.inputStream()"
        else -> "${source as BufferedSource}.inputStream()"
    }
}
