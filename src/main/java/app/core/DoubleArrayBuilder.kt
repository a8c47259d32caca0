package app.core

internal class DoubleArrayBuilder : IntCounter() {
    var values = DoubleArray(0)
    var size = 0

    // Grows the buffer so that it can hold at least [count] values.
    override fun setCount(count: Int) {
        if (values.size < count) {
            val currentSize = values.size
            // Doubles capacity, or jumps to count if that is larger; e.g. capacity 4, count 10
            // gives 10.
            var new = currentSize * 2
            if (count >  new) new = count
            values = values.copyOf(new)
        }
    }

    override fun getCount(): Int = size

    override fun getItem(): DoubleArray {
        // Returns a copy holding only the first size values.
        return values.copyOf(size)
    }
}
