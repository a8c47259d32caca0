/*
 * Copies buffered bytes to an OutputStream segment by segment, updating the source buffer and
 * recycling each emptied segment as it goes. flush, close and timeout delegate straight to the
 * stream and the given Timeout.
 */
package app.core

import java.io.OutputStream

class OutputStreamSink(
        @JvmField val stream: OutputStream,
        @JvmField val outputTimeout: Timeout,
) : ByteSink {

  override fun write(source: Buffer, byteCount: Long) {
    checkOffsetAndCount(source.size, 0, byteCount)

    var remaining = byteCount
    while (remaining > 0) {
      // The deadline is checked only between chunks, so a single blocking stream.write is not
      // interrupted by it.
      outputTimeout.throwIfReached()

      val head = source.head!!
      val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()

      stream.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      remaining -= toCopy.toLong()
      source.size -= toCopy.toLong()

      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  override fun flush() = stream.flush()

  override fun close() = stream.close()

  override fun timeout() = outputTimeout

  override fun toString() = "sink($stream)"
}
