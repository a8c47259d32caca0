/*
 * Holds 64 bits read as an unsigned number, with unsigned ordering and decimal text.
 */
package app.core

/**
 * An unsigned 64-bit integer.
 */
class ULong(val data: Long) : Comparable<ULong> {

    /**
     * Flipping the sign bit maps unsigned order onto signed order: -1 becomes Long.MAX_VALUE,
     * which sorts above 1.
     */
    override fun compareTo(other: ULong): Int = data.xor(Long.MIN_VALUE).compareTo(other.data.xor(Long.MIN_VALUE))

    override fun equals(other: Any?) = other is ULong && this.data == other.data

    override fun hashCode(): Int = data.hashCode()

    override fun toString() =
        if (data >= 0) data.toString(10) else {
            // divide the unsigned value by 10 without overflowing the signed range
            val base = 10L
            var quotient = ((data ushr 1) / base) shl 1
            var remainder = data - quotient * base
            // The halved division can come out one short; for data -1 the remainder 15 becomes 5
            // and the quotient becomes 1844674407370955161.
            if (remainder >= base) {
                remainder -= base
                quotient += 1L
            }
            quotient.toString(10) + remainder.toString(10)
        }

    companion object {

    }
}
