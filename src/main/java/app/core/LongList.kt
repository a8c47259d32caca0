/*
 * Growable LongArray store in which only the first size slots are in use, and item returns a copy
 * cut to that size.
 */
package app.core

import kotlin.math.max

class LongList : IntCounter() {

    lateinit var values: LongArray
    var size: Int = 0

    override val item: Any
        get() {
            return values.copyOf(size)
        }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (values.size < requiredCapacity) {
            // Capacity at least doubles: capacity 4 asked for 5 grows to 8, while asked for 20 it
            // grows to 20. values must be assigned before the first call.
            val newSize = max(values.size * 2, requiredCapacity)
            values = values.copyOf(newSize)
        }
    }

    override val count: Int
        get() = size
}
