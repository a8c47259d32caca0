/*
 * Adapts a source to a Sequence according to kind: 0 hands itself to LineIterator, 1 runs a
 * two-argument block as a coroutine that yields elements, 2 returns a stored Iterator, and any
 * other kind iterates a CharSequence.
 */
package app.core

import java.io.BufferedReader

class SourceSequence(val source: Any, val kind: Int) : Sequence<Any?> {

    constructor(source: BufferedReader) : this(source, 0) {

    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> {
        return if (this.kind == 0) LineIterator(this)
        else if (this.kind == 1) {
            // runs the block as a coroutine that yields the sequence's elements
            val source0 = this.source as Function2<Any?, Any?, Any?>
            val kd = YieldingIterator(0)
            kd.nextStep = CoroutineUtils.createCoroutine(source0, kd, kd)
            return kd
        } else if (this.kind == 2) this.source as Iterator<Any?>
        else CharSequenceIterator(this.source as CharSequence)
    }
}
