/*
 * Growable byte buffer where item copies only the first bufferSize bytes.
 */
package app.core

class ByteArrayBuilder2 : IntCounter() {
    @JvmField
    var bufferSize = 0
    lateinit var buffer: ByteArray

    override val item: Any
        get() = buffer.copyOf(bufferSize)

    override fun setCount(i: Int) {
        val bArr: ByteArray? = this.buffer
        if (bArr!!.size < i) {
            // Grows to at least double: with 100 bytes, asking for 150 gives 200, and asking for
            // 300 gives 300.
            this.buffer = bArr.copyOf(if (i < bArr.size * 2) bArr.size * 2 else i)
        }
    }

    override fun getCount(): Int {
        return this.bufferSize
    }
}
