/*
 * Walks the items of an ItemPayload as a list; each element's tag is its index as a string, and
 * the tag is parsed back to an index to find the item.
 */
package app.core

class JsonTreeListDecoder(
    json: JsonFormat,
    val value: ItemPayload
) : JsonTreeDecoderBase(json, null) {

    val size = value.items.size
    var currentIndex = -1

    override fun getElement(tag: String): featureV2 {
        val index = tag.toInt()
        return value.items[index]
    }

    override fun getElementTag(descriptor: JsonPathElement, index: Int): String {
        return index.toString()
    }

    override fun getCurrentElement(): featureV2 {
        return value
    }

    override fun decodeElementIndex(descriptor: JsonPathElement): Int {
        // currentIndex starts at -1, so three items give 0, 1, 2 and then -1 on every later call.
        return if (currentIndex < size - 1) {
            currentIndex++
            currentIndex
        } else {
            -1
        }
    }
}
