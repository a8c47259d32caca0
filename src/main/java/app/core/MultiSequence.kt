package app.core

/**
 * A [Sequence] whose iterator depends on [type]: a generator (0), a sorted copy of [seq] (1)
 * or an iterator over [seq] driven by the predicate in [operation] (2).
 */
class MultiSequence<out T> : Sequence<T> {
    val type: Int
    val seq: Any?
    val operation: Any?

    constructor(sequence: Sequence<T>, predicate: (T) -> Boolean) {
        type = 2
        this.seq = sequence
        this.operation = predicate
    }

    constructor(getInitialValue: () -> T?, getNextValue: (T) -> T?) {
        type = 0
        this.seq = getInitialValue
        this.operation = getNextValue
    }

    constructor(sequence: Sequence<T>, comparator: Comparator<in T>) {
        type = 1
        this.seq = sequence
        this.operation = comparator
    }

    /**
     * Each call builds a new iterator, so the sequence can be iterated more than once.
     */
    override fun iterator(): Iterator<T> {
        return when (type) {
            0 -> GeneratorIterator(this)
            1 -> {
                // Type 1 copies and sorts all elements on every iterator() call, so the source
                // must be finite; sortWith keeps equal elements in order.
                val list = (seq as Sequence<T>).toMutableList()
                list.sortWith(operation as Comparator<in T>)
                list.iterator()
            }
            else -> SequenceIterator(this)
        }
    }
}
