package app.core

/**
 * A [ByteSource] that reads the bytes buffered by [upstream] without consuming them.
 *
 * Reading fails once the head segment of the upstream buffer has changed since peeking started.
 */
internal class BufferPeekSource(val upstream: BufferedByteSource) : ByteSource {
    private val buffer: Buffer
    private var expectedAvailable: Long = 0
    private var closed = false

    // Invariant:
    // `segment`: The head segment of the upstream buffer when peeking started.
    // `pos`: The byte offset of `segment` at that time, or -1 if there was no segment.
    private var segment: BufferSegment?
    private var pos = 0
    override fun close() {
        closed = true
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // Any upstream read that replaced the head segment or moved its offset invalidates this
        // peek; a null segment means upstream was empty at start.
        check(
            segment == null || segment === buffer.head && buffer.head != null && pos == buffer.head!!.pos
        ) { "Peek source is invalid because upstream source was used" }
        // Zero-byte reads return before requesting upstream, so they never wait for data.
        if (byteCount == 0L) return 0
        // Asks for one byte beyond what was already peeked; false means upstream is exhausted.
        if (!upstream.request(expectedAvailable + 1)) return -1

        // Remember the head segment if there was none yet.
        if (segment == null && buffer.head != null) {
            segment = buffer.head
            pos = buffer.head!!.pos
        }

        // Compute the maximum number of bytes to read.
        val toCopy = minOf(
            byteCount,
            buffer.size - expectedAvailable
        )

        // Copy the bytes starting at the current offset to `sink`.
        buffer.copyTo(expectedAvailable, sink, toCopy)
        // Only this offset advances; bytes are copied, not removed from upstream.
        expectedAvailable += toCopy
        return toCopy
    }

    override fun timeout(): Timeout {
        return upstream.timeout()
    }

    init {
        buffer = upstream.buffer
        segment = buffer.head
        pos = if (segment != null) segment!!.pos else -1
    }
}
