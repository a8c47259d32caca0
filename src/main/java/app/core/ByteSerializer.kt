/*
 * Encodes any Number as one byte through toByte, so 300 wraps to 44, and decodes it back as a
 * Byte.
 */
package app.core

object ByteSerializer : SerializableType {
    override fun serialize(encoder: Encoder, value: Any) {
        encoder.encodeByte((value as Number).toByte())
    }

    override fun deserialize(decoder: Decoder): Any {
        return decoder.decodeByte()
    }

    override val descriptor: DeclarationDescriptor = PrimitiveDescriptor("kotlin.Byte", StateConstants.STATE_LOADING)
}
