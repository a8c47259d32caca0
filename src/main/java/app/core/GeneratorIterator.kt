package app.core

class GeneratorIterator<T : Any>(val sequence: MultiSequence<T?>) : Iterator<T> {
    var nextValue: T? = null
    var nextState: Int = -2 // -2 before the seed is taken, -1 when the next value is unknown, 0 for "done", 1 for "continue"

    fun calcNext() {
        // The first call runs the seed supplier, and later calls transform the previous value. A
        // null result ends the sequence.
        nextValue = if (nextState == -2) (sequence.source as () -> T?)() else (sequence.transform(nextValue!!))
        nextState = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (nextState < 0) calcNext()
        // Calling next() after the end throws instead of returning null.
        if (nextState == 0) throw NoSuchElementException()
        val result = nextValue as T

        nextState = -1 // calcNext() for the next value will be triggered by a subsequent next() or hasNext() call
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) calcNext()
        return nextState == 1
    }
}
