/*
 * Contract for reading one value from an encoded input. Primitives and strings each have their own
 * method, and enums come back as an int chosen against a descriptor. Nested data goes through a
 * StructureDecoder, and any other type goes through a ValueDeserializer.
 */
package app.core;

public interface Decoder2 {
    StructureDecoder beginStructure(TypeDescriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeEnum(TypeDescriptor descriptor);

    float decodeFloat();

    Decoder2 decodeInline(TypeDescriptor descriptor);

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    Void decodeNull();

    Object decodeSerializableValue(ValueDeserializer deserializer);

    short decodeShort();

    String decodeString();

    SerializerModule getSerializersModule();
}
