/*
 * Serializes boolean arrays through the generic primitive-array serializer. Encoding writes the
 * first size elements in order, and decoding appends each decoded boolean to a builder that can be
 * seeded from an existing array.
 */
package app.core

object BooleanArraySerializer :
    PrimitiveArraySerializer<Boolean, BooleanArray, BooleanArrayBuilder>(BooleanSerializer) {

    override fun collectionSize(obj: BooleanArray): Int = obj.size

    override fun BooleanArray.toBuilder() = BooleanArrayBuilder().also { builder->
        builder.values = this
        builder.size = size
        builder.ensureCapacity(10)
    }

    override fun empty() = BooleanArray(0)

    override fun readElement(decoder: Decoder, index: Int, builder: BooleanArrayBuilder, checkIndex: Boolean) {
        val decodeBooleanElement = decoder.decodeBooleanElement(descriptor, index)
        builder.ensureCapacity()
        // The decoded value goes into the slot at the builder's current size, and then size moves
        // up by one.
        builder.values[builder.size++] = decodeBooleanElement
    }

    override fun writeContent(encoder: Encoder, content: BooleanArray, size: Int) {
        for (i in 0 until size) encoder.encodeBooleanElement(descriptor, i, content[i])
    }
}
