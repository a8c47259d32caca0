/*
 * Iterates chars from start up to a last element computed with step 1, through CharRangeIterator.
 */
package app.core

abstract class CharProgression(
    start: Char,
    endInclusive: Char,
) : Iterable<Char> {
    val first: Char = start
    val last: Char = AppUtils2.getProgressionLastElement(start.code, endInclusive.code, 1).toChar()
    val step: Int = 1

    override fun iterator(): CharIterator {
        return CharRangeIterator(this.first, this.last, step)
    }

    companion object
}
