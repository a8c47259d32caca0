package app.core

class JsonMapDecoder(json: Json, private val value: JsonObject) :
    JsonTreeDecoder(json, value) {
  private val keys = value.keys.toList()
  /**
   * Each key yields two elements, key then value: 3 keys give indices 0 to 5.
   */
  private val elementCount = keys.size * 2
  private var currentIndex = -1

  override fun getCurrentElement(): JsonElement = value

  override fun getCurrentObject(): JsonObject = value

  override fun elementName(descriptor: SerialDescriptor, index: Int): String {
    // Index 4 and index 5 both map to keys[2].
    return keys[index / 2]
  }

  /**
   * An even index decodes the key as a string; an odd one decodes the value stored under it.
   */
  override fun elementForTag(tag: String): JsonElement = when (currentIndex % 2) {
    0 -> JsonPrimitive(tag) // key
    else -> value.getValue(tag) // value
  }

  // Keys and values alternate; -1 means no more entries.
  override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
    if (currentIndex < elementCount - 1) ++currentIndex else -1

  // Maps have no fixed keys, so there is nothing to check at the end.
  override fun endStructure(descriptor: SerialDescriptor) {
  }
}
