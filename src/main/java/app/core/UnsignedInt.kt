/*
 * Holds an Int that is read as an unsigned 32-bit number when compared and printed, while equality
 * and hashing use the raw bits.
 */
package app.core

public class UnsignedInt(
    public val value: Int
) : Comparable<UnsignedInt> {

    public companion object

    override fun compareTo(other: UnsignedInt): Int {
        // Flipping the sign bit makes the signed comparison unsigned
        return (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)
    }

    /**
     * Widening and then masking keeps the low 32 bits, so a value of -1 prints as 4294967295.
     */
    override fun toString(): String = (value.toLong() and 0xFFFFFFFFL).toString()

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = other is UnsignedInt && value == other.value
}
