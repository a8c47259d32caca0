/*
 * Adapts a Buffer to the OutputStream API by passing single bytes and byte ranges straight to it.
 */
package app.core

import java.io.OutputStream

class BufferOutputStream(
    val buffer: Buffer
) : OutputStream() {
    override fun write(b: Int) {
        buffer.writeByte(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        buffer.write(b, off, len)
    }

    /**
     * Flush and close do nothing, so writes after close still reach the buffer.
     */
    override fun flush() {
    }

    override fun close() {
    }

    override fun toString(): String = "${buffer}.outputStream()"
}
