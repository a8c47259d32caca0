/*
 * An open class with two empty constructors; its companion's create passes the block and 1 to the
 * BlockSequence constructor.
 */
package app.core

import kotlin.jvm.functions.Function2

public open class CoroutineBuilder {
  public constructor()

  public constructor(variant: Int)

  public companion object {
  @JvmStatic
  public fun create(block: Function2<*, *, *>): BlockSequence = BlockSequence(block, 1)
  }
}
