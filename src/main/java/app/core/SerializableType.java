/*
 * Joins the serializer and deserializer contracts, so one object can both write and read a value.
 */
package app.core;

public interface SerializableType extends ValueSerializer, ValueDeserializer {
}
