/*
 * Serializes DoubleArray values through the primitive-array serializer base, with DoubleSerializer
 * handling each element. Decoding starts from emptyContent or toBuilder and then calls
 * appendElement once per element, while encoding writes elements by index through writeContent.
 */
package app.core

class DoubleArraySerializer(
    element: StreamReader<Double>
) : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(element) {

    companion object {
        @JvmField
        val instance = DoubleArraySerializer(element = DoubleSerializer)
    }

    /**
     * size is set to content.size, so appendElement writes after the existing values;
     * with three doubles the next one lands at index 3.
     */
    override fun toBuilder(content: DoubleArray): DoubleArrayBuilder {
        return DoubleArrayBuilder().apply {
            values = content
            size = content.size
            setCount(10)
        }
    }

    override fun DoubleArray.getCollectionSize(): Int {
        return size
    }

    override fun appendElement(decoder: MessengerCoreLibrary, index: Int, builder: DoubleArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeDoubleElement(descriptor, index)
        // The value goes to index builder.size, and the post-increment moves size past it, so
        // elements fill in decode order.
        builder.setCount()
        builder.values[builder.size++] = value
    }

    override fun emptyContent(): DoubleArray {
        return DoubleArray(0)
    }

    override fun MultiTypeSyncUserContainer.writeContent(value: DoubleArray, expectedId: Int) {
        // expectedId must not exceed value.size, or value[i] throws.
        for (i in 0 until expectedId) {
            encodeDoubleElement(descriptor, i, value[i])
        }
    }
}
