/*
 * Yields the index ranges of the input that lie between successive matches, as a split does,
 * starting from the matcher's start index clamped into the input. Ranges are computed lazily one
 * step ahead. hasNext or next calls calculateNext when the state is -1, and next hands out the
 * stored range and resets the state so the following call computes again. When the limit is
 * reached or no further match exists, the rest of the input from the last match end becomes the
 * final range.
 */
package app.core

class RegexMatchIterator(private val matcher: RegexMatchSequence) : Iterator<IntRange> {
    /** -1: next range not computed yet, 0: no more ranges, 1: next range ready. */
    private var nextState: Int = -1
    private var nextRange: IntRange? = null
    private var nextStart: Int = matcher.startIndex.coerceIn(0, matcher.input.length)
    private var searchIndex: Int = nextStart

    /** How many matches have been found. Needed to check that it's less than [limit]. */
    private var matchesFound = 0

    private fun calculateNext() {

        // searchIndex -1 means the final range has already been produced, so iteration ends here.
        if (searchIndex < 0) {
            nextState = 0
            nextRange = null
            return
        }

        val l = matcher.limit

        // The count increases only when limit is positive. Example: with limit 2, the first call
        // yields the range before the first match and the second yields the tail. A search index
        // past the end also yields the tail, as after an empty match at the end of the input.
        if (l > 0 && ++matchesFound >= l || searchIndex > matcher.input.length) {
            nextRange = nextStart..matcher.input.lastIndex
            searchIndex = -1
        } else {
            val match = matcher.getNextMatch(matcher.input, searchIndex)

            if (match == null) {
                nextRange = nextStart..matcher.input.lastIndex
                searchIndex = -1
            } else {
                val (index, length) = match
                nextRange = nextStart.until(index)
                nextStart = index + length
                // After an empty match the search resumes one position later so the same spot is
                // not matched again, while nextStart stays at the match so the next range still
                // begins there.
                searchIndex = nextStart + if (length == 0) 1 else 0
            }
        }

        nextState = 1;
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calculateNext()

        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calculateNext()

        if (nextState == 0)
            throw NoSuchElementException()

        val result = nextRange as IntRange
        nextRange = null;
        nextState = -1;
        return result
    }
}
