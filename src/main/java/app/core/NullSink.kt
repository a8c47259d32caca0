/*
 * A ByteSink that discards data: write skips byteCount bytes of the source, while flush and close
 * do nothing.
 */
package app.core

/**
 * Ignores byte strings written to it.
 */
class NullSink : ByteSink {
    override fun timeout(): SinkTimeout {
        return SinkTimeout.NONE
    }

    override fun write(source: SegmentBuffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun close() {
    }
}
