/*
 * Serializes Unit by delegating to a SingletonSerializer built for Unit; deserialize lets the
 * delegate consume the encoded value and always returns Unit.
 */
package app.core

object UnitSerializer : SerializableType {
    val serializer = SingletonSerializer(Unit)

    override fun deserialize(decoder: Decoder2): Any {
        serializer.deserialize(decoder)
        return Unit
    }

    override fun getDescriptor(): DeclarationDescriptor {
        return serializer.descriptor
    }

    override fun serialize(encoder: Encoder2, value: Any) {
        // Any value other than Unit fails this cast with ClassCastException.
        val unit = value as Unit
        serializer.serialize(encoder, unit)
    }
}
