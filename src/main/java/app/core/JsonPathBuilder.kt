/*
 * Builds a JSON-path style string such as $.field[3]['key'] from two parallel per-level arrays,
 * keys and indices, filled up to depth. buildPath walks every level from 0 to depth and picks a
 * segment form from the key's type and kind. Callers must keep depth below the arrays' size, or
 * the read throws.
 */
package app.core

class JsonPathBuilder {
    var keys: Array<Any?> = arrayOfNulls(8)
    var indices: IntArray = IntArray(8) { -1 }
    var depth: Int = 0

    fun buildPath(): String {
        val result = StringBuilder("\$")
        var i = 0
        // Inclusive bound: depth is the deepest filled level, so depth 0 still emits one segment.
        while (i <= depth) {
            val key = keys[i]
            if (key is SerialDescriptor) {
                when (key.kind) {
                    PresetHolder.RECOMMENDATIONS_URL -> {
                        if (indices[i] != -1) {
                            result.append("[")
                            result.append(indices[i])
                            result.append("]")
                        }
                    }

                    else -> {
                        val index = indices[i]
                        // The initial -1 means no element was entered yet, so that level adds
                        // nothing; e.g. index 2 appends the name of element 2.
                        if (index >= 0) {
                            result.append(".")
                            result.append(key.getElementName(index))
                        }
                    }
                }
            } else if (key !== FlashCallHelper.MISSING) {
                result.append("['")
                result.append(key)
                result.append("']")
            }
            i++
        }
        return result.toString()
    }

    override fun toString(): String = buildPath()
}
