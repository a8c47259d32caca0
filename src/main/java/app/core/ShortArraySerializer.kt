/*
 * Serializes ShortArray values element by element. Decoding collects elements into a
 * ShortArrayBuilder that holds storage and a used size.
 */
package app.core

internal object ShortArraySerializer :
    PrimitiveArraySerializer<Short, ShortArray, ShortArrayBuilder>(ShortSerializer.INSTANCE) {
    override fun collectionSize(value: ShortArray): Int {
        return value.size
    }

    override fun empty(): ShortArray {
        return ShortArray(0)
    }

    override fun readElement(
        decoder: Decoder,
        index: Int,
        builder: ShortArrayBuilder,
        checkIndex: Boolean,
    ) {
        val element = decoder.decodeShortElement(descriptor, index)
        // Capacity is ensured before each post-increment write, so the write never runs past the
        // end of storage.
        IntCounter.ensureCapacity(builder)
        builder.storage[builder.size++] = element
    }

    override fun toBuilder(value: ShortArray): ShortArrayBuilder? {
        // The builder starts from the given array itself, with size equal to its full length, so
        // later appends go after the existing elements.
        val builder = ShortArrayBuilder()
        builder.storage = value
        builder.size = value.size
        builder.setCount(10)
        return builder
    }

    override fun writeContent(
        encoder: Encoder,
        content: ShortArray,
        size: Int,
    ) {
        // Only the first size elements are written, each under its index from 0 to size - 1.
        for (i in 0..<size) {
            encoder.encodeShortElement(descriptor, i, content[i])
        }
    }
}
