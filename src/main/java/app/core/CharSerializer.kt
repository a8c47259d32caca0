/*
 * Serializes a Char by passing it straight to the encoder's or decoder's char method, under the
 * descriptor name kotlin.Char.
 */
package app.core

object CharSerializer : Serializer<Char> {
    override val descriptor: PrimitiveDescriptor = PrimitiveDescriptor("kotlin.Char", StateConstants.STATE_READY)

    override fun deserialize(decoder: Decoder2): Char {
        return decoder.decodeChar()
    }

    override fun serialize(encoder: Encoder2, value: Char) {
        return encoder.encodeChar(value)
    }
}
