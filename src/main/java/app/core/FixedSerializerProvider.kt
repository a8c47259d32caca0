/*
 * Ignores the type-argument serializers and always returns its one wrapped serializer; two
 * providers are equal when their wrapped serializers are equal.
 */
package app.core

class FixedSerializerProvider(val serializer: SerializableType) : ListTransformer() {
    override fun transform(typeArgumentsSerializers: List<SerializableType>): SerializableType {
        return serializer
    }
    override fun equals(other: Any?): Boolean {
        return other is FixedSerializerProvider && other.serializer == serializer
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }
}
