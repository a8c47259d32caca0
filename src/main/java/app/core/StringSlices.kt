/*
 * Cuts a String by a count of characters. Each helper that takes a count rejects a negative one
 * with IllegalArgumentException and clamps a count larger than the string's length.
 */
package app.core

open class StringSlices {
    constructor()

    /**
     * value is ignored.
     */
    constructor(value: Int)

    companion object {
        @JvmStatic
        fun drop(n: Int, s: String): String {
            require(n >= 0) { "Requested character count $n is less than zero." }
            val length = s.length
            // drop(3, "ab") returns "" because n is clamped to 2.
            return s.substring(n.coerceAtMost(length))
        }

        // Returns null for an empty sequence instead of throwing.
        @JvmStatic
        fun firstOrNull(sequence: CharSequence): Char? =
            if (sequence.isEmpty()) null else sequence[0]

        @JvmStatic
        fun take(n: Int, s: String): String {
            require(n >= 0) { "Requested character count $n is less than zero." }
            val length = s.length
            return s.substring(0, n.coerceAtMost(length))
        }

        // convert(4, "song.mp3") is "song": the string without its last n characters.
        @JvmStatic
        fun convert(n: Int, s: String): String {
            require(n >= 0) { "Requested character count $n is less than zero." }
            // Because it goes through take, a count longer than the string gives "": convert(9,
            // "a.mp3") calls take(0, ...).
            return take((s.length - n).coerceAtLeast(0), s)
        }

        @JvmStatic
        fun takeLast(n: Int, s: String): String {
            require(n >= 0) { "Requested character count $n is less than zero." }
            val length = s.length
            // takeLast(2, "song") starts at 4 - 2 = 2 and gives "ng"; a count beyond the length
            // starts at 0 and returns the whole string.
            return s.substring(length - n.coerceAtMost(length))
        }
    }
}
