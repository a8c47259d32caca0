/*
 * A sequence view that skips a fixed count of leading elements from another sequence, and that
 * builds offset views by adding skip counts together.
 */
package app.core

internal class DropSequence<T>(val sequence: Sequence<T>, val count: Int): Sequence<T>, IndexedSequence<T> {
    init {
        // A negative count makes construction fail with IllegalArgumentException.
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> {
        return ArrayIterator(this)
    }

    override fun sequenceAt(index: Int): Sequence<T> {
        val result = count + index
        if (result < 0) return DropSequence(this, index)
        // Offsets are added rather than nested. A view with count 2 asked for index 3 becomes a
        // single view over the original sequence with count 5.
        return DropSequence(sequence, result)
    }
}
