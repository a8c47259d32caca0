/*
 * Holds a growable int array: data is the storage and may be longer than needed, while size counts
 * the elements in use. data is lateinit and must be assigned before item or setCount is used.
 */
package app.core

class IntArrayBuffer : IntCounter() {

    lateinit var data: IntArray

    var size: Int = 0

    override val item: Any
        get() = data.copyOf(size)

    /**
     * Grows only the capacity and leaves size unchanged. Capacity at least doubles: with capacity
     * 4, a count of 5 gives 8 and a count of 20 gives 20; with capacity 0, doubling gives 0, so
     * the new capacity is count.
     */
    override fun setCount(count: Int) {
        val required = data
        if (required.size < count) {
            val newSize = required.size * 2
            val growth = if (count < newSize) newSize else count
            data = required.copyOf(growth)
        }
    }

    override val count: Int
        get() = size
}
