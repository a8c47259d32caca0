/*
 * Serializes a JsonObjectValue through SerializerUtils.mapSerializer with ElementValueSerializer
 * as a map of string keys to elements. Deserializing wraps the decoded map in a new
 * JsonObjectValue.
 */
package app.core

object JsonMapSerializer : Serializer {
    private val descriptor: JsonPathElement = ObjectMapDescriptor

    override fun deserialize(decoder: Decoder2): Any {
        SerializerUtils.verifyDecoder(decoder)
        SerializerUtils.stringSerializer(String.Companion)
        StringValueSerializer
        val map = SerializerUtils.mapSerializer(ElementValueSerializer).deserialize(decoder) as Map<String, Any?>
        return JsonObjectValue(map)
    }

    override fun getDescriptor(): JsonPathElement {
        return descriptor
    }

    override fun serialize(encoder: Encoder2, value: Any) {
        // A value that is not a JsonObjectValue throws ClassCastException here.
        val jsonObject = value as JsonObjectValue
        SerializerUtils.verifyEncoder(encoder)
        SerializerUtils.stringSerializer(String.Companion)
        StringValueSerializer
        SerializerUtils.mapSerializer(ElementValueSerializer).serialize(encoder, jsonObject)
    }
}
