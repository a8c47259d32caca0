/*
 * Collects writes in an in-memory buffer and passes them to the wrapped sink, so small writes do
 * not each reach the sink. Each write method adds to the buffer and then calls
 * emitCompleteSegments. That call passes on only the byte count the buffer reports as complete
 * segments. The rest stays buffered until emit, flush or close sends all of it. The shared closed
 * flag makes later writes, emit and flush throw IllegalStateException, and makes close itself a
 * no-op.
 */
package app.core

import java.io.IOException
import java.nio.ByteBuffer
import okio.ByteString

internal class BufferingSink(@JvmField val sink: Sink) : BufferedSink {

    /**
     * Bytes not yet passed to sink; every write method reaches the sink only through this buffer.
     */
    @JvmField
    val bufferField: Buffer = Buffer()

    /**
     * Set only by close; checked at the start of the write, emit and flush methods.
     */
    @JvmField
    var closed: Boolean = false

    override val buffer: Buffer
        get() = bufferField

    override fun writeByteString(byteString: ByteString): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        buffer.write(byteString)
        // Only whole segments are forwarded, so a short write can stay buffered until a later call
        // fills a segment or emit, flush or close drains it.
        return emitCompleteSegments()
    }

    override fun close() {
        if (closed) {
            return
        }
        // Keeps the first failure, so the sink is still closed even if writing the leftover bytes
        // fails; an error from sink.close is rethrown only when the write succeeded.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            thrown = thrown ?: e
        }
        // Set before rethrowing, so a failed close is not retried by a second call.
        closed = true
        if (thrown != null) {
            throw thrown
        }
    }


    override fun isOpen(): Boolean {
        return !closed
    }

    override fun emit(): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        // Sends everything buffered, including a partial segment, but does not call sink.flush as
        // flush does.
        val byteCount: Long = buffer.size
        if (byteCount > 0L) {
            sink.write(buffer, byteCount)
        }
        return this
    }

    override fun emitCompleteSegments(): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        // A count of zero means no complete segment is ready, and nothing is forwarded.
        val byteCount: Long = buffer.completeSegmentByteCount()
        if (byteCount > 0L) {
            sink.write(buffer, byteCount)
        }
        return this
    }

    override fun write(source: ByteBuffer): Int {
        if (closed) throw IllegalStateException("closed")
        // The return value is the count from buffer.write, not the number of bytes that reached
        // sink.
        val bw = buffer.write(source)
        emitCompleteSegments()
        return bw
    }

    override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        buffer.write(source, offset, byteCount)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        buffer.write(source)
        return emitCompleteSegments()
    }

    /**
     * Moves byteCount bytes from source into this buffer; unlike the other write overloads it
     * returns nothing.
     */
    override fun write(source: Buffer, byteCount: Long) {

        if (closed) {
            throw IllegalStateException("closed")
        }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    @Throws(IOException::class)
    override fun flush() {
        if (closed) {
            throw IllegalStateException("closed")
        }
        // Drains the buffer first, so the sink's flush covers every byte written so far.
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun timeout(): Timeout {
        // Delegates to the wrapped sink; this class keeps no timeout of its own.
        return sink.timeout()
    }

    override fun toString(): String {
        return "buffer($sink)"
    }

    override fun writeByte(b: Int): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        buffer.writeByte(b)
        return emitCompleteSegments()
    }

    override fun writeShort(s: Int): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        buffer.writeShort(s)
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(v: Long): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        buffer.writeDecimalLong(v)
        return emitCompleteSegments()
    }

    override fun writeHexadecimalUnsignedLong(v: Long): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        buffer.writeHexadecimalUnsignedLong(v)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): BufferedSink {
        if (closed) {
            throw IllegalStateException("closed")
        }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    /**
     * Reads up to 8192 bytes per pass straight into the buffer and forwards complete segments
     * after each read. It returns the running total once source.read gives -1.
     */
    override fun writeAll(source: ByteSource): Long {
        var bytesRead: Long = 0L
        while (true) {
            val count: Long = source.read(buffer, 8192L)
            if (count == -1L) return bytesRead
            bytesRead += count
            emitCompleteSegments()
        }
    }

    // Writes the int in little-endian byte order.
    fun writeIntLe(value: Int) {
        // check throws IllegalStateException with the message closed, matching the other methods.
        check(!closed) {
            "closed"
        }
        buffer.writeInt(value.reverseBytes())
        emitCompleteSegments()
    }
}
