package app.core

/**
 * Each call to iterator creates a new RegexMatchIterator over this sequence.
 */
class RegexMatchSequence(val input: CharSequence, val from: Int, val to: Int, val getNextMatch: (CharSequence, Int) -> MatchResult?) : Sequence<MatchResult> {
    override fun iterator(): Iterator<MatchResult> {
        return RegexMatchIterator(this)
    }

}
