/*
 * Collects floats in a growable buffer in which only the first size slots count; getItem returns a
 * copy cut to size.
 */
package app.core

class FloatArrayBuilder : IntCounter() {

    lateinit var buffer: FloatArray

    var size = 0

    override fun getItem(): Any {
        return buffer.copyOf(size)
    }

    override fun setCount(capacity: Int) {
        if (buffer.size < capacity) {
            var newSize = buffer.size * 2
            // With a buffer of 4 and a capacity of 10, doubling gives 8, so 10 is used.
            if (capacity >= newSize) newSize = capacity
            buffer = buffer.copyOf(newSize)
        }
    }

    override fun getCount(): Int {
        return size
    }
}
