/*
 * Wraps a byte that compares and prints as unsigned, so byte -1 ranks above 127 and prints as 255.
 */
package app.core

class UnsignedByte(val value: Byte): Comparable<UnsignedByte> {
    override fun compareTo(other: UnsignedByte) = value.toUByte().compareTo(other.value.toUByte())

    override fun equals(other: Any?): Boolean {
        return other is UnsignedByte && value == other.value
    }

    override fun hashCode() = value.hashCode()

    override fun toString() = value.toUByte().toString()

    companion object {
    }
}
