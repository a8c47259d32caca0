package app.core

import java.util.concurrent.TimeUnit

object AsyncTimeoutWatchdog {
  /**
   * Returns the timed out node, the head node if the queue stayed empty for the whole idle
   * timeout, or null if nothing has timed out yet.
   */
  @JvmStatic
  @Throws(InterruptedException::class)
  fun awaitTimedOutNode(): AsyncTimeout? {
    // head is a sentinel, and its next is the first real node.
    val node = AsyncTimeout.head!!.next ?: run {
      // Queue is empty. Wait until either something is enqueued or the idle timeout elapses.
      val startNanos = System.nanoTime()
      AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
      // await can return early on a signal or spuriously, so emptiness and elapsed time are both
      // checked again. Returning head means the idle timeout elapsed.
      return if (AsyncTimeout.head!!.next == null && (System.nanoTime() - startNanos) >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
        // The idle timeout elapsed.
        AsyncTimeout.head
      } else {
        // The situation has changed.
        null
      }
    }

    val waitNanos = node.remainingNanos(System.nanoTime())

    // The head of the queue hasn't timed out yet. Await that.
    if (waitNanos > 0) {
      AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
      // Returning null makes the caller check again, since the queue may have changed while
      // waiting.
      return null
    }

    // The head of the queue has timed out. Remove it.
    AsyncTimeout.head!!.next = node.next
    node.next = null
    return node
  }
}
