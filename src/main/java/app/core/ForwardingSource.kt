package app.core

import java.io.IOException

/**
 * A source which forwards all its methods to another source.
 *
 * Subclasses can override methods to selectively change the source's behavior. In particular,
 * overriding the [read] method allows the observation of data as it is read.
 */
abstract class ForwardingSource(
    @get:JvmName("delegate")
    val delegate: ByteSource
) : ByteSource {
    /**
     * Returns the same object as delegate.
     */
    fun _deprecated_delegate(): ByteSource = delegate

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

    /**
     * Timeouts come from the delegate, so wrappers share its deadlines.
     */
    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() {
        // Closing the wrapper closes the delegate too.
        delegate.close()
    }

    /**
     * For example, "CountingSource(…)" with the delegate's own string inside the parentheses.
     */
    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
