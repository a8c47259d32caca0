/*
 * Wraps a Short, ordering and printing it as unsigned, 0 to 65535.
 */
package app.core

@JvmInline
value class UnsignedShort(
    val value: Short,
    ) : Comparable<UnsignedShort> {

    companion object {

    }

    /**
     * Masking maps Short -1 to 65535, so it sorts above 1.
     */
    override fun compareTo(other: UnsignedShort): Int {
        return (value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)
    }

    override fun toString(): String = (value.toInt() and 0xFFFF).toString()
}
