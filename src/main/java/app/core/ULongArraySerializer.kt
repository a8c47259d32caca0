/*
 * Serializes ULongArray as a sequence of inline elements, each carried as its signed Long bits;
 * decoding appends to a growable builder and encoding walks the backing LongArray.
 */
package app.core

@OptIn(ExperimentalUnsignedTypes::class)
object ULongArraySerializer :
    PrimitiveArraySerializer<ULong, ULongArray, ULongArrayBuilder>(ULongSerializer) {
    override fun readElement(decoder: Decoder, index: Int, builder: ULongArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeInlineElement(descriptor, index).decodeLong()
        builder.ensureCapacity()
        // Stores the raw signed value: the buffer is a LongArray, so 2^64-1 travels as -1.
        builder.buffer[builder.position++] = value
    }
    override fun empty(): ULongArray {
        return ULongArray(0)
    }
    override fun ULongArray.toBuilder(): ULongArrayBuilder {
        // asLongArray shares storage, so the builder starts on the array's own buffer with
        // position at its end.
        val storage = this.asLongArray()
        val builder = ULongArrayBuilder()
        builder.buffer = storage
        builder.position = storage.size
        builder.ensureCapacity(10)
        return builder
    }
    override fun ULongArray.collectionSize(): Int {
        val storage = this.asLongArray()
        return storage.size
    }
    override fun writeContent(encoder: Encoder, content: ULongArray, size: Int) {
        val storage = content.asLongArray()
        // Only the first size elements are written.
        repeat(size) { i ->
            val elementEncoder = encoder.encodeInlineElement(descriptor, i)
            val value = storage[i]
            elementEncoder.encodeLong(value)
        }
    }
}
