/*
 * Collects ints in a growable array, where size counts the slots in use and item returns a copy
 * trimmed to size and wrapped in IntArrayWrapper.
 */
package app.core

import java.util.Arrays

internal class IntArrayBuilder : IntCounter() {
    lateinit var storage: IntArray
    @JvmField
    var size = 0

    override fun getCount(): Int {
        return this.size
    }

    override val item: Any? get() = IntArrayWrapper(Arrays.copyOf(this.storage, this.size))

    /**
     * Only grows storage and leaves size unchanged; with 10 slots, setCount(15) grows the array to
     * max(20, 15) = 20.
     */
    override fun setCount(n: Int) {
        val buffer = this.storage
        if (buffer.size < n) {
            val newSize = (buffer.size * 2).coerceAtLeast(n)
            this.storage = Arrays.copyOf(buffer, newSize)
        }
    }
}
