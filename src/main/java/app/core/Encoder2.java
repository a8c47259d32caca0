/*
 * Declares a value encoder with one method for each primitive type, string, enum, null marker and
 * nested serializable value. Entry points open a structure, a collection of known size or an
 * inline value, and each returns an encoder for its contents.
 */
package app.core;

public interface Encoder2 {
   Encoder beginCollection(DeclarationDescriptor descriptor, int collectionSize);

   Encoder beginStructure(DeclarationDescriptor descriptor);

   void encodeBoolean(boolean value);

   void encodeByte(byte value);

   void encodeChar(char value);

   void encodeDouble(double value);

   void encodeEnum(DeclarationDescriptor descriptor, int index);

   void encodeFloat(float value);

   Encoder2 encodeInline(DeclarationDescriptor descriptor);

   void encodeInt(int value);

   void encodeLong(long value);

   void encodeNotNullMark();

   void encodeNull();

   void encodeSerializableValue(MessageSerializer serializer, Object value);

   void encodeShort(short value);

   void encodeString(String value);

   CallableBase getSerializersModule();
}
