/*
 * Growable byte buffer for decoding: storage holds the bytes, size counts the filled prefix, and
 * getItem copies out only that prefix.
 */
package app.core

class ByteArrayBuilder : IntCounter() {
  lateinit var storage: ByteArray
  var size = 0

  override val count: Int
    get() = size

  override fun getItem(): ByteArrayWrapper =
    ByteArrayWrapper(storage.copyOf(size))

  override fun setCount(minimumCapacity: Int) {
    val storage = storage
    if (storage.size < minimumCapacity) {
      // Doubles the capacity, or jumps straight to minimumCapacity if doubling is not enough; for
      // example, capacity 4 with minimum 10 grows to 10.
      var size = storage.size * 2
      if (size < minimumCapacity) size = minimumCapacity
      this.storage = storage.copyOf(size)
    }
  }
}
