/*
 * Reads and writes the Int array held in an IntArrayHolder through a growable
 * UnsignedIntArrayBuilder, encoding each element as the descriptor's inline element at that
 * element's index.
 */
package app.core

/**
 * Serializer for unsigned int arrays; each element is read and written as an inline element.
 */
internal object IntArraySerializer : PrimitiveArraySerializer<Int, IntArrayHolder, UnsignedIntArrayBuilder>(IntSerializer) {
    override fun toBuilder(holder: IntArrayHolder): UnsignedIntArrayBuilder {
        val storage = holder.values
        val builder = UnsignedIntArrayBuilder()
        builder.buffer = storage
        builder.position = storage.size
        // The builder starts with the holder's existing values, its position at their end, and
        // capacity requested for at least 10.
        builder.ensureCapacity(10)
        return builder
    }

    override fun collectionSize(holder: IntArrayHolder): Int {
        return holder.values.size
    }

    override fun readElement(
        decoder: Decoder,
        index: Int,
        builder: UnsignedIntArrayBuilder,
        checkIndex: Boolean
    ) {
        val value = decoder.decodeInlineElement(descriptor, index).decodeInt()
        // Growth happens before the write, so position++ stays inside buffer; elements are
        // appended in arrival order, and index only selects which inline element is decoded.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    override fun empty(): IntArrayHolder {
        return IntArrayHolder(IntArray(0))
    }

    override fun writeContent(encoder: Encoder, content: IntArrayHolder, size: Int) {
        val values = content.values
        // Only the first size values are written, so size must not exceed values.size.
        for (i in 0 until size) encoder.encodeInlineElement(descriptor, i).encodeInt(values[i])
    }
}
