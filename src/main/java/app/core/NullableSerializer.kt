/*
 * Adds null support to an element serializer. On encode, null is written as a null marker, and any
 * other value as a not-null marker followed by the wrapped serializer's output. Decoding reads the
 * marker first and calls the wrapped serializer only when the marker says the value is present.
 * Two instances are equal when they wrap equal serializers.
 */
package app.core

class NullableSerializer(
    val serializer: SerializableType<Object?>
) : SerializableType<Object?> {
    /**
     * Wraps the inner descriptor once, at construction, and returns the same instance on every
     * getDescriptor call.
     */
    private val descriptor = SerialDescriptorImpl(serializer.getDescriptor())

    override fun deserialize(decoder: Decoder2): Object? {
        // The marker must be read before the value, in the same order serialize wrote them, or the
        // decoder reads misaligned input.
        return if (decoder.decodeNotNullMark()) {
            decoder.decodeSerializableValue(serializer)
        } else {
            decoder.decodeNull()
        }
    }

    override fun getDescriptor(): DeclarationDescriptor = descriptor

    override fun serialize(encoder: Encoder2, value: Object?) {
        if (value != null) {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        } else {
            encoder.encodeNull()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact class, so a subclass instance is never equal to a NullableSerializer.
        if (other == null || NullableSerializer::class.java != other.javaClass) return false
        val that = other as NullableSerializer
        if (serializer != that.serializer) return false
        return true
    }

    /**
     * Hashes the wrapped serializer alone, matching equals.
     */
    override fun hashCode(): Int = serializer.hashCode()
}
