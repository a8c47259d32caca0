/*
 * A Timeout that never expires: both setters return the same instance unchanged, and
 * throwIfReached never throws.
 */
package app.core

import java.util.concurrent.TimeUnit

class NoOpTimeout : Timeout() {
  override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout = this

  override fun timeout(timeout: Long, unit: TimeUnit): Timeout = this

  override fun throwIfReached() {
  }
}
