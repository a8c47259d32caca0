/*
 * Serializable type that also exposes serializers for its type parameters and for its children.
 */
package app.core;

public interface TypedSerializerFactory extends SerializableType {

    SerializableType[] typeParametersSerializers();

    SerializableType[] childSerializers();
}
