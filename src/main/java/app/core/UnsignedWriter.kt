/*
 * Prints bytes, shorts, ints and longs as unsigned decimal text, and quotes them when quoted is
 * set.
 */
package app.core

internal class UnsignedWriter(
    writer: JsonWriter,
    private val quoted: Boolean
) : JsonStreamWriter(writer) {
    override fun printByte(value: Byte) {
        val u = value.toUByte()
        if (quoted) printQuoted(u.toString()) else print(u.toString())
    }

    override fun printInt(value: Int) {
        // For example, an Int of -1 prints as 4294967295, and with quoted set to true it goes
        // through printQuoted instead of print.
        val u = value.toUInt()
        if (quoted) printQuoted(u.toString()) else print(u.toString())
    }

    override fun printLong(value: Long) {
        val u = value.toULong()
        if (quoted) printQuoted(u.toString()) else print(u.toString())
    }

    override fun printShort(value: Short) {
        val u = value.toUShort()
        if (quoted) printQuoted(u.toString()) else print(u.toString())
    }
}
