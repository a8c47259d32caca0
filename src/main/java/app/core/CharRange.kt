/*
 * Inclusive range of Chars whose start and endInclusive read the bounds kept by CharBounds. Any
 * range with first greater than last counts as empty. All empty ranges are equal to each other and
 * hash to -1. Other ranges hash as 31 * first.code + last.code, so 'a'..'b' gives 31*97+98 = 3105.
 */
package app.core

class CharRange(
    first: Char,
    last: Char
) : CharBounds(first, last), ComparableRange<Char> {

    override val start: Char
        get() = first

    override val endInclusive: Char
        get() = last

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            return (first > last && other.first > other.last) || (first == other.first && last == other.last)
        }
        return false
    }

    override fun hashCode(): Int {
        return if (first > last) -1 else (31 * first.code + last.code)
    }

    override fun toString(): String = "$first..$last"

    companion object {
        private val EMPTY = CharRange('\u0001', '\u0000')
    }
}
