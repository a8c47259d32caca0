package app.core

/**
 * Fixed size bit array implementation using LongArray
 */
class BitArray(
    @JvmField val descriptor: JsonPathElement,
    @JvmField val readIfAbsent: (JsonPathElement, Int) -> Boolean
) {

    @JvmField
    var tailMask = 0L

    @JvmField
    val words = descriptor.getSize().let { size ->
        if (size > 64) {
            // One Long for each further 64 bits beyond the first 64
            val lastWordIndex = (size - 1) ushr 6
            val tailSize = size and (64 - 1)
            // Holds only the words after the first 64 bits; size 100 gives lastWordIndex 1, so one
            // extra Long.
            LongArray(lastWordIndex).also {
                if (tailSize != 0) {
                    // Long shifts use only the low 6 bits of size, so size 100 sets bits 36 to 63
                    // of the last word, the positions past the end.
                    it[it.lastIndex] = -1L shl size
                }
            }
        } else {
            // -1L shl 64 would wrap to a shift of 0 and mark every bit unused, so size 64 needs 0
            // here.
            tailMask = if (size == 64) 0L else -1L shl size
            EMPTY
        }
    }

    companion object {
        @JvmField
        val EMPTY = LongArray(0)
    }
}
