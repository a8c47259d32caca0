/*
 * Keeps a growable boolean buffer: setCount enlarges the backing array to at least the requested
 * length, doubling when that suffices, and getItem returns a copy trimmed to size.
 */
package app.core

internal class BooleanArrayBuilder : IntCounter() {

    var values = BooleanArray(0)
    var size: Int = 0

    public override fun setCount(size: Int) {
        val oldCount = this.values.size

        if (oldCount < size) {
            var newCount = oldCount * 2

            if (newCount < size) {
                newCount = size
            }

            this.values = this.values.copyOf(newCount)
        }
    }

    public override fun getCount(): Int {
        return this.size
    }

    override fun getItem(): Any {
        return values.copyOf(size)
    }

}
