/*
 * Serializes ByteArrayWrapper as a sequence of inline byte elements. Decoding fills a
 * ByteArrayBuilder that grows as elements arrive, and encoding writes the first size bytes of the
 * wrapper's storage.
 */
package app.core

object ByteArraySerializer : PrimitiveArraySerializer<UByte, ByteArrayWrapper, ByteArrayBuilder>(UByteSerializerProvider.serializer) {
    override fun ByteArrayWrapper.toBuilder(): ByteArrayBuilder {
        val bytes = storage
        val builder = ByteArrayBuilder()
        // The builder starts on the wrapper's existing bytes with size at their end, so decoded
        // bytes are appended after them; setCount(10) grows storage only when it holds fewer than
        // 10 bytes.
        builder.storage = bytes
        builder.size = bytes.size
        builder.setCount(10)
        return builder
    }
    override fun ByteArrayWrapper.collectionSize(): Int = storage.size
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ByteArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeInlineElement(descriptor, index).decodeByte()
        // Capacity is checked before the byte is stored at size, which then advances by one.
        builder.setCount()
        builder.storage[builder.size++] = value
    }
    override fun empty(): ByteArrayWrapper {
        return ByteArrayWrapper(ByteArray(0))
    }
    override fun writeContent(encoder: CompositeEncoder, content: ByteArrayWrapper, size: Int) {
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeByte(content.storage[i])
        }
    }
}
