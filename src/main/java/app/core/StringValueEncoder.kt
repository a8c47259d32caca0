/*
 * Encodes one primitive value as a literal element and stores it in owner under tag. Mode 1 writes
 * integers as their unsigned decimal text, and mode 0 attaches the descriptor to string literals.
 * Any encode call not overridden for the current mode goes to AbstractEncoder.
 */
package app.core

/**
 * Writes single values of [owner] under [tag].
 * Mode 1 writes numbers as unsigned literals, mode 0 writes strings as unquoted literals for a descriptor.
 */
class StringValueEncoder : AbstractEncoder {
    val mode: Int
    val owner: TreeEncoder
    val tag: String

    // Serializers module in mode 1, descriptor in mode 0
    val extra: Any

    constructor(owner: TreeEncoder, tag: String) : super() {
        mode = 1
        this.owner = owner
        this.tag = tag
        extra = owner.format.serializersModule
    }

    constructor(owner: TreeEncoder, tag: String, descriptor: TypeDescriptor) : super() {
        mode = 0
        this.owner = owner
        this.tag = tag
        extra = descriptor
    }

    /**
     * Both modes end up with owner's format module: mode 0 reads it on each access, while mode 1
     * stored it in extra at construction.
     */
    override val serializersModule: SerializerRegistry
        get() = when (mode) {
            0 -> owner.format.serializersModule
            else -> extra as SerializerRegistry
        }

    fun emit(value: String) {
        owner.putElement(LiteralValue(value, false, null), tag)
    }

    override fun encodeString(value: String) {
        when (mode) {
            0 -> owner.putElement(LiteralValue(value, false, extra as TypeDescriptor), tag)
            else -> super.encodeString(value)
        }
    }

    override fun encodeInt(value: Int) {
        when (mode) {
            // Reinterprets the bits as unsigned, so -1 becomes 4294967295.
            1 -> emit(value.toUInt().toString())
            else -> super.encodeInt(value)
        }
    }

    override fun encodeLong(value: Long) {
        when (mode) {
            // Likewise for 64 bits, so -1 becomes 18446744073709551615.
            1 -> emit(value.toULong().toString())
            else -> super.encodeLong(value)
        }
    }

    override fun encodeByte(value: Byte) {
        when (mode) {
            // Masking keeps the low 8 bits, so -1 becomes 255 and 127 stays 127.
            1 -> emit((value.toInt() and 0xFF).toString())
            else -> super.encodeByte(value)
        }
    }

    override fun encodeShort(value: Short) {
        when (mode) {
            // Keeps the low 16 bits, so -1 becomes 65535.
            1 -> emit((value.toInt() and 0xFFFF).toString())
            else -> super.encodeShort(value)
        }
    }
}
