/*
 * Collects shorts in a growable array and hands out a copy trimmed to size, wrapped in
 * ShortArrayWrapper.
 */
package app.core

import java.util.Arrays

class ShortArrayBuilder : IntCounter() {
    /**
     * Must be assigned before setCount or getItem is called.
     */
    lateinit var storage: ShortArray
    var size = 0
    override fun getItem(): Any {
        return ShortArrayWrapper(Arrays.copyOf(storage, size))
    }

    override fun setCount(value: Int) {
        if (storage.size < value) {
            // Storage grows to the larger of value and double the current length. A length of 8
            // asked for 10 becomes 16, and asked for 20 becomes 20. It never shrinks, and size
            // stays unchanged.
            storage = Arrays.copyOf(storage, maxOf(value, storage.size * 2))
        }
    }

    override fun getCount(): Int {
        return size
    }
}
