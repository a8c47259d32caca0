package app.core

class ByteArraySerializer2(eSerializer: ElementSerializer) : PrimitiveArraySerializerBase<Byte, ByteArray, ByteArrayBuilder2>(eSerializer) {
    override fun empty(): ByteArray {
        return ByteArray(0)
    }

    override fun readElement(decoder: ElementDecoder, index: Int, builder: ByteArrayBuilder2, checkIndex: Boolean) {
        val value = decoder.decodeByteElement(descriptor, index)
        // Make room for one more element before appending it.
        ArrayBuilders.ensureCapacity(builder)
        // bufferSize is the next free slot and also the number of elements read.
        builder.buffer[builder.bufferSize++] = value
    }

    override fun toBuilder(o: ByteArray): ByteArrayBuilder2 {
        val builder = ByteArrayBuilder2()
        builder.buffer = o
        // Setting bufferSize to the array size makes new elements go after the existing content.
        builder.bufferSize = o.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun collectionSize(o: ByteArray): Int {
        return o.size
    }

    override fun writeContent(encoder: ElementEncoder, content: ByteArray, size: Int) {
        var i = 0
        // Only indices 0 until size are encoded; any bytes after size are left out.
        while (i < size) {
            val value = content[i]
            encoder.encodeByteElement(descriptor, i, value)
            i++
        }
    }

    companion object {
        @JvmField
        val DEFAULT: ByteArraySerializer2 = ByteArraySerializer2(ByteElementSerializer)
    }
}
