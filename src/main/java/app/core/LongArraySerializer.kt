package app.core

internal class LongArraySerializer(elementSerializer: Serializer<Long>) :
    PrimitiveArraySerializer<Long, LongArray, LongList>(
        elementSerializer
    ) {
    public override fun empty(): LongArray {
        return longArrayOf()
    }

    protected override fun readElement(
        decoder: ElementDecoder,
        index: Int,
        builder: LongList,
        checkIndex: Boolean,
    ) {
        val value = decoder.decodeLongElement(descriptor, index)
        // Grows values first so the write at size stays in bounds.
        builder.ensureCapacity()
        builder.values[builder.size++] = value
    }

    protected override fun writeContent(encoder: Encoder, content: LongArray, size: Int) {
        // Writes only the first size elements, with indexes from 0.
        for (i in 0..<size) {
            encoder.encodeLongElement(descriptor, i, content[i])
        }
    }

    protected override fun toBuilder(content: LongArray): LongList {
        val builder = LongList()
        // The builder starts on the given array itself, with size at its end, so further reads
        // append after the existing elements.
        builder.values = content
        builder.size = content.size
        builder.ensureCapacity(10)
        return builder
    }

    protected override fun collectionSize(content: LongArray): Int {
        return content.size
    }

    companion object {
        @JvmField
        val instance: LongArraySerializer = LongArraySerializer(LongSerializer)
    }
}
