/*
 * Serializes FloatArray as a sequence of float elements. Decoding fills a growable
 * FloatArrayBuilder, and encoding writes the first size entries.
 */
package app.core

/**
 * Serializer for [FloatArray] values.
 */
public object FloatArraySerializer : PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(FloatSerializerProvider.serializer) {
    override fun FloatArray.collectionSize(): Int = size

    override fun FloatArray.toBuilder(): FloatArrayBuilder {
        val builder = FloatArrayBuilder()
        // The builder starts on the existing array with size at its end, so decoded values are
        // appended after the current contents.
        builder.buffer = this
        builder.size = this.size
        builder.setCount(10)
        return builder
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: FloatArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeFloatElement(descriptor, index)
        // Capacity is checked before the value is stored at size, which is then advanced.
        builder.setCount()
        builder.buffer[builder.size++] = value
    }

    override fun empty(): FloatArray = FloatArray(0)
    override fun writeContent(encoder: CompositeEncoder, content: FloatArray, size: Int) {
        for (i in 0 until size) encoder.encodeFloatElement(descriptor, i, content[i])
    }
}
