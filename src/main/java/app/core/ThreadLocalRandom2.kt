/*
 * A random source that fetches its backing Random from a RandomThreadLocal on every access.
 */
package app.core

import java.util.Random

class ThreadLocalRandom2: AbstractRandomSource() {
  private val threadLocal = RandomThreadLocal(0)

  override val impl: Random
    get() = threadLocal.get()
}
