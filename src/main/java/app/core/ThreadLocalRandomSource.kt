/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom, fetched anew on every call,
 * so instances keep no generator of their own.
 */
package app.core

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource() : AbstractRandomSource() {
    /**
     * The Int argument is ignored.
     */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    override val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * ThreadLocalRandom throws IllegalArgumentException when from is not below until.
     */
    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)
}
