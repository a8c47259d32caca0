/*
 * Implements one iterator for three lazy sequence kinds, chosen by the constructor and stored in
 * mode: mode 0 yields source elements whose predicate result equals sendWhen, mode 1 chains the
 * non-empty iterators produced from each source element, and mode 2 yields elements until the
 * first one failing the predicate. state and nextItem serve all modes: in modes 0 and 2 nextItem
 * holds one element read ahead, in mode 1 the current inner iterator. hasNext fills them lazily
 * and next consumes them, so either call may advance the source.
 */
package app.core

import java.util.NoSuchElementException

class SequenceIterator : Iterator<Any?> {

    val iterator: Iterator<Any?>

    override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                if (this.state == -1) {
                    computeNext()
                }
                return this.state == 1
            }
            1 -> {
                val current = this.state
                // State 2 is final; state 0 means the current inner iterator may be spent, so
                // prepareNext checks it before moving on to later source elements.
                return if (current != 1) (if (current == 2) false else prepareNext()) else true
            }
            else -> {
                if (this.state == -1) {
                    runs()
                }
                return this.state == 1
            }
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                if (this.state == -1) {
                    computeNext()
                }

                if (this.state == 0)
                    throw NoSuchElementException()

                val result = this.nextItem
                this.nextItem = null
                // Resetting to -1 makes the next hasNext or next read ahead again; state 0 is
                // final and is never reset.
                state = -1
                return result
            }
            1 -> {
                val current = this.state
                if (current == 2)
                    throw NoSuchElementException()
                if (current == 0 && !prepareNext())
                    throw NoSuchElementException()
                // Setting 0 makes the following call check whether the same inner iterator still
                // has elements before the source is advanced.
                this.state = 0
                @Suppress("UNCHECKED_CAST")
                val inner = this.nextItem as Iterator<Any?>?
                return inner!!.next()
            }
            else -> {
                if (this.state == -1) {
                    runs()
                }

                if (this.state == 0)
                    throw NoSuchElementException()

                val result = this.nextItem
                this.nextItem = null
                state = -1
                return result
            }
        }
    }

    /* filtering and take-while modes: 0 = done iterating,
     -1 = nextItem not set, 1 = nextItem set;
     flattening mode: 0 = not ready, 1 = inner iterator ready, 2 = done */
    var state = -1
    var nextItem: Any? = null
    val source: Sequence<*>
    val mode: Int

    fun computeNext() {
        val it = this.iterator
        while (it.hasNext()) {
            val element = it.next()
            if ((this.source as FilteringSequence).predicate(element) == (this.source as FilteringSequence).sendWhen) {
                this.nextItem = element
                this.state = 1
                return
            }
        }
        this.state = 0
    }

    /**
     * Reads at most one source element per call; once an element fails the predicate or the source
     * ends, state stays 0 and no later element is read. Example: 1, 2, 5, 3 with a predicate of
     * less than 3 yields 1 and 2, and 3 is never reached.
     */
    fun runs() {
        if (this.iterator.hasNext()) {
            val element = this.iterator.next()
            @Suppress("UNCHECKED_CAST")
            val predicate = (this.source as MultiSequence).transform as (Any?) -> Boolean
            if (predicate(element)) {
                this.state = 1
                this.nextItem = element
                return
            }
        }
        this.state = 0
    }

    fun prepareNext(): Boolean {
        @Suppress("UNCHECKED_CAST")
        val current = this.nextItem as Iterator<Any?>?
        if (current != null && current.hasNext()) {
            this.state = 1
            return true
        }

        val it = this.iterator
        while (it.hasNext()) {
            val element = it.next()
            @Suppress("UNCHECKED_CAST")
            val iterator2 = (this.source as FlatteningSequence).iterator((this.source as FlatteningSequence).transformer(element)) as Iterator<Any?>
            // Empty inner iterators are skipped, so state 1 always means nextItem has at least one
            // element left.
            if (iterator2.hasNext()) {
                this.nextItem = iterator2
                this.state = 1
                return true
            }
        }

        this.state = 2
        this.nextItem = null
        return false
    }

    constructor(multiSequence: MultiSequence) {
        mode = 2
        source = multiSequence
        @Suppress("UNCHECKED_CAST")
        iterator = (multiSequence.source as Sequence<Any?>).iterator()
        state = -1
    }

    constructor(flattening: FlatteningSequence) {
        mode = 1
        source = flattening
        iterator = flattening.sequence.iterator()
        // Flattening starts at 0 rather than -1, so the first hasNext or next goes through
        // prepareNext; constructor bodies run after the property initializers, so this value
        // overrides theirs.
        state = 0
    }

    constructor(filtering: FilteringSequence) {
        state = -1
        this.mode = 0
        this.source = filtering

        this.iterator = (this.source as FilteringSequence).sequence.iterator()
    }
}
