/*
 * write hands the source bytes to the Deflater one segment at a time. After each segment, deflate
 * drains the compressed output into the downstream sink's buffer. flush adds a sync flush, so
 * everything written so far can be decompressed. close finishes the stream. Each source segment
 * goes back to SegmentPool as soon as it has been fully read.
 */
package app.core

import java.io.IOException
import java.util.zip.Deflater

/**
 * A sink which deflates its input and writes it to another sink.
 */
class DeflaterSink(
        sink: RealBufferingSink,
        @JvmField val deflater: Deflater,
) : ByteSink {
  @JvmField
  val sink: BufferingSink = sink

  @JvmField
  var finished: Boolean = false

  override fun write(source: Buffer, byteCount: Long) {
    checkOffsetAndCount(source.size, 0, byteCount)
    var remaining = byteCount
    while (remaining > 0) {
      val head = source.head!!
      // Input is fed one segment at a time; for example, a request for 10000 bytes with 3000 bytes
      // readable in the head passes 3000 bytes on this pass.
      val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      deflater.setInput(head.data, head.pos, toDeflate)

      // deflate returns only once the deflater needs more input, so all toDeflate bytes have been
      // consumed and the head can safely be advanced and recycled.
      deflate(false)
      source.size -= toDeflate
      head.pos += toDeflate
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }

      remaining -= toDeflate.toLong()
    }
  }

  fun deflate(syncFlush: Boolean) {
    val buffer = sink.buffer
    while (true) {
      val s = buffer.writableSegment(1)

      val result: Int = try {
        if (syncFlush) {
          // Output goes into the free tail of the current segment, up to the 8192-byte segment
          // size.
          deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
        } else {
          deflater.deflate(s.data, s.limit, 8192 - s.limit)
        }
      } catch (e: NullPointerException) {
        // Deflater throws NullPointerException once end() has been called; here it is reported as
        // an IOException.
        throw IOException("Deflater already closed", e)
      }

      // A result of 0 while input is still pending (for example, while finishing) makes the loop
      // run again; it stops only when nothing came out and the deflater wants input.
      if (result > 0) {
        s.limit += result
        buffer.size += result
        sink.emitCompleteSegments()
      } else if (deflater.needsInput()) {
        if (s.pos == s.limit) {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          buffer.head = s.pop()
          SegmentPool.recycle(s)
        }
        return
      }
    }
  }

  @Throws(IOException::class)
  override fun flush() {
    deflate(true)
    sink.flush()
  }

  override fun close() {
    // finished makes repeated close calls no-ops.
    if (finished) return

    // Keep the first failure and rethrow it after everything has been released.
    var thrown: Throwable? = null
    try {
      deflater.finish()
      deflate(false)
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      // end() runs even if finishing failed, so the deflater's native resources are released in
      // every case.
      deflater.end()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    try {
      // The downstream sink is closed even when compression failed.
      sink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    finished = true

    if (thrown != null) throw thrown
  }

  override fun timeout(): Timeout {
    return sink.timeout()
  }

  override fun toString(): String {
    return "DeflaterSink($sink)"
  }
}
