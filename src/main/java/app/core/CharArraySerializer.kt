/*
 * Serializes CharArray values one char at a time. Writing emits the first size chars with their
 * indices. Reading appends each decoded char to a CharArrayBuilder, whose position marks the next
 * free slot in its buffer.
 */
package app.core

public object CharArraySerializer : PrimitiveArraySerializer<Char, CharArray, CharArrayBuilder>(CharSerializer) {

    override fun CharArray.collectionSize(): Int = size

    override fun CharArray.toBuilder(): CharArrayBuilder {
        val cs = this
        val d = CharArrayBuilder()
        d.buffer = cs
        d.position = cs.size
        d.ensureCapacity(10)
        return d
    }

    override fun emptyArray(): CharArray = CharArray(0)

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: CharArrayBuilder,
        checkIndex: Boolean
    ) {
        val c = decoder.decodeCharElement(descriptor, index)
        builder.ensureCapacity()
        // Stores at the current position and then advances it, so position keeps counting the
        // chars held.
        builder.buffer[builder.position++] = c
    }

    override fun writeContent(
        encoder: CompositeEncoder,
        content: CharArray,
        size: Int
    ) {
        for (i in 0 until size)
            encoder.encodeCharElement(descriptor, i, content[i])
    }
}
