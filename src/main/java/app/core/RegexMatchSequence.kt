/*
 * A sequence of IntRange that hands itself to a new RegexMatchIterator on every iterator call, so
 * it can be iterated more than once.
 */
package app.core

class RegexMatchSequence(val input: CharSequence, val startIndex: Int, val limit: Int, val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> {
        return RegexMatchIterator(this)
    }

}
