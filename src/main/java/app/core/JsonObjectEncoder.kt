package app.core

/**
 * Tree encoder that writes map entries into an object: elements arrive alternately
 * as a key, which must be a primitive, and as the value stored under that key.
 */
class JsonObjectEncoder(json: JsonFormat, encodeByWriter: (JsonElement) -> Unit, mode: Int) : JsonTreeEncoder(json, encodeByWriter, mode) {

    private fun setMapKey(keyElement: JsonElement) {
        // Only primitive keys are accepted, and their content text becomes the entry key. Object
        // and array keys throw.
        tag = when (keyElement) {
            is JsonPrimitive -> keyElement.content
            is JsonObject -> throw JsonExceptions.invalidKeyKindException(JsonObjectSerializer.descriptor)
            is JsonArray -> throw JsonExceptions.invalidKeyKindException(JsonArraySerializer.descriptor)
        }
    }

    /**
     * This flips on every element, so after a value is stored the next element is read as a key.
     */
    var expectingKey: Boolean = true
    
    override fun putElement(element: JsonElement, key: String) {
        if (expectingKey) {
            setMapKey(element)
            expectingKey = false
        } else {
            // A repeated key overwrites the earlier value. LinkedHashMap keeps the first insertion
            // order.
            val map = content as LinkedHashMap<String, JsonElement>
            map[tag] = element
            expectingKey = true
        }
    }

    lateinit var tag: String

    override fun getCurrent(): JsonElement {
        return JsonObject(content as LinkedHashMap<String, JsonElement>)
    }
}
