/*
 * Supplies bytes either straight from an InputStream, checking a plain Timeout before each read,
 * or by forwarding reads and close to another ByteSource between enter() and exit() of an
 * AsyncTimeout. Each constructor fills one pair of fields and nulls the other, and every method
 * branches on whether owner is set.
 */
package app.core

import java.io.IOException
import java.io.InputStream

/** A source that either reads from an input stream or runs another source under an async timeout. */
class TimeoutSource : ByteSource {
  private val input: InputStream?
  private val streamTimeout: Timeout?
  private val owner: AsyncTimeout?
  private val delegate: ByteSource?

  constructor(input: InputStream, timeout: Timeout) {
    this.input = input
    this.streamTimeout = timeout
    this.owner = null
    this.delegate = null
  }

  constructor(owner: AsyncTimeout, delegate: ByteSource) {
    this.input = null
    this.streamTimeout = null
    this.owner = owner
    this.delegate = delegate
  }

  override fun read(sink: Buffer, byteCount: Long): Long {
    val owner = owner
    if (owner != null) {
      // Timing starts before the delegate call; exit()'s result decides whether a failure or a
      // completed read becomes the owner's timeout exception.
      owner.enter()
      val read = try {
        try {
          delegate!!.read(sink, byteCount)
        } catch (e: IOException) {
          throw if (owner.exit()) owner.newTimeoutException(e) else e
        }
      } catch (e: Throwable) {
        owner.exit()
        throw e
      }
      if (owner.exit()) throw owner.newTimeoutException(null)
      return read
    }

    // Zero returns at once without touching the stream; only a negative count fails the require.
    if (byteCount == 0L) return 0L
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    try {
      streamTimeout!!.throwIfReached()
      // Copies into the sink's tail segment, which has at least one free byte; with limit 8000 and
      // byteCount 1000 the stream is asked for 192 bytes.
      val tail = sink.writableSegment(1)
      // A segment holds at most 8192 bytes.
      val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
      val bytesRead = input!!.read(tail.data, tail.limit, maxToCopy)
      if (bytesRead == -1) {
        if (tail.pos == tail.limit) {
          // Nothing was written to the fresh segment, so give it back.
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
        }
        return -1L
      }
      tail.limit += bytesRead
      sink.size += bytesRead
      return bytesRead.toLong()
    } catch (e: AssertionError) {
      // AssertionErrors that isIoRelatedAssertion accepts are rethrown as IOException; others
      // propagate unchanged.
      if (isIoRelatedAssertion(e)) throw IOException(e)
      throw e
    }
  }

  override fun timeout(): Timeout {
    // Async mode reports the owner itself as the timeout.
    return owner ?: streamTimeout!!
  }

  override fun close() {
    val owner = owner
    if (owner != null) {
      owner.enter()
      try {
        try {
          delegate!!.close()
        } catch (e: IOException) {
          throw if (owner.exit()) owner.newTimeoutException(e) else e
        }
      } catch (e: Throwable) {
        owner.exit()
        throw e
      }
      if (owner.exit()) throw owner.newTimeoutException(null)
      return
    }
    input!!.close()
  }

  override fun toString(): String {
    return if (owner != null) "AsyncTimeout.source($delegate)" else "source($input)"
  }
}
