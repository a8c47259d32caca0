/*
 * Presents several sources through one Iterator: a wrapped iterator with leading elements to skip,
 * the names of a JsonPathElement, or a primitive array's elements widened to their unsigned type.
 * The kind field picks the branch in both hasNext and next, and count is the cursor for that kind:
 * skips left, names left, or the next array index.
 */
package app.core

public class ArrayIterator private constructor(
    val kind: Int,
    val source: Any,
    var count: Int,
) : Iterator<Any?> {
    public override operator fun hasNext(): Boolean =
        when (kind) {
            // Skipping is lazy: the first call drains up to count elements and leaves count at
            // zero, so later calls go straight to the wrapped iterator.
            0 -> (source as Iterator<*>).let { while (0 < count && it.hasNext()) { it.next(); count-- }; it }.hasNext()
            1 -> count > 0
            2 -> count < (source as ByteArray).size
            3 -> count < (source as IntArray).size
            4 -> count < (source as LongArray).size
            else -> count < (source as ShortArray).size
        }

    public override operator fun next(): Any? =
        when (kind) {
            0 -> (source as Iterator<*>).let { while (0 < count && it.hasNext()) { it.next(); count-- }; it }.next()
            // count starts at size and drops by one per call, so with size 3 the names come from
            // indices 0, 1, 2.
            1 -> (source as JsonPathElement).let { it.getNameAt(it.size - (count--)) }
            2 -> {
                val array = (source as ByteArray)
                val i = count
                // The index is read before count advances, so a read past the end throws and
                // leaves count unchanged.
                if (i >= array.size) throw NoSuchElementException("$count")
                else {
                    count++
                    val x = array[i]
                    // Reinterprets the bits, so byte -1 becomes 255.
                    x.toUByte()
                }
            }
            3 -> {
                val array = (source as IntArray)
                val i = count
                if (i >= array.size) throw NoSuchElementException("$count")
                else {
                    count++
                    val x = array[i]
                    x.toUInt()
                }
            }
            4 -> {
                val array = (source as LongArray)
                val i = count
                if (i >= array.size) throw NoSuchElementException("$count")
                else {
                    count++
                    val x = array[i]
                    x.toULong()
                }
            }
            else -> {
                val array = (source as ShortArray)
                val i = count
                if (i >= array.size) throw NoSuchElementException("$count")
                else {
                    count++
                    val x = array[i]
                    x.toUShort()
                }
            }
        }

    constructor(sequence: DropSequence<*>) : this(0, sequence.sequence.iterator(), sequence.count)

    constructor(element: JsonPathElement) : this(1, element, element.size)

    constructor(array: ByteArray) : this(2, array, 0)
    constructor(array: IntArray) : this(3, array, 0)
    constructor(array: LongArray) : this(4, array, 0)
    constructor(array: ShortArray) : this(5, array, 0)
}
