/*
 * Collects longs in a growable array. growArray at least doubles capacity when it runs short, and
 * toArray copies only the first position entries.
 */
package app.core

class LongArrayBuilder : IntCounter() {
    lateinit var storage: LongArray

    @JvmField
    var position = 0

    override fun growArray(i: Int) {
        if (storage.size < i) {
            storage = storage.copyOf(if (i < 2 * storage.size) 2 * storage.size else i)
        }
    }
    override fun arrayLength() = position

    override fun toArray() = LongStorage(storage.copyOf(position))
}
