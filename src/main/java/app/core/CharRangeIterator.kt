/*
 * Iterates chars from start toward end by step and stops right after returning the end char. An
 * empty range, such as 'c' to 'a' with step 1, throws on the first nextChar.
 */
package app.core

import java.util.NoSuchElementException
import kotlin.collections.CharIterator

class CharRangeIterator(start: Char, end: Char, private val step: Int) : CharIterator() {
    private val last: Int = end.code
    private var hasMore: Boolean = if (step > 0) start <= end else start >= end
    private var nextValue: Int = if (hasMore) start.code else end.code

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun nextChar(): Char {
        val value = nextValue
        // From 'a' to 'c' with step 1, the third call returns 'c' and clears hasMore.
        if (value == last) {
            if (!hasMore) {
                throw NoSuchElementException()
            }
            hasMore = false
        } else {
            nextValue += step
        }
        return value.toChar()
    }
}
