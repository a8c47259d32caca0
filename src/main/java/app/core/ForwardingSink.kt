package app.core

import java.io.IOException

/**
 * A [ByteSink] which forwards calls to another.
 *
 * @param delegate the [ByteSink] delegate to forward all calls to.
 */
abstract class ForwardingSink(@get:JvmName("delegate") val delegate: ByteSink) : ByteSink {

    /**
     * Returns the same object as delegate.
     */
    fun _deprecated_delegate(): ByteSink = delegate

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout  = delegate.timeout()

    override fun close() {
        delegate.close()
    }

    /**
     * Output is the subclass simple name around the delegate string, such as "MySink(<delegate>)".
     */
    override fun toString() = "${javaClass.simpleName}($delegate)"
}
