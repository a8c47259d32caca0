/*
 * Creates, fills and reads a collection of one element type in one of three shapes picked by mode.
 * Every builder operation (empty, copy, size, capacity, insert and result) switches on the same
 * mode, so a builder has to be used with the mode that made it. The mode constructor also picks
 * the matching collection descriptor.
 */
package app.core

class CollectionSerializer : BaseCollectionSerializer {
    // 0: ArrayList, 1: HashSet, otherwise LinkedHashSet
    @JvmField
    var mode: Int = 0

    @JvmField
    var collectionDescriptor: CollectionDescriptorBase? = null

    /**
     * This constructor leaves mode at 0 and collectionDescriptor null, so getDescriptor only works
     * after the mode constructor has run.
     */
    constructor(element: SerializableType, marker: Char) : super(element)

    constructor(element: SerializableType, mode: Int) : this(element, '\u0000') {
        this.mode = mode
        val descriptor = element.getDescriptor()
        // Mode 1 maps to descriptor kind 2 and mode 2 to kind 3. Mode 0, or any other value, maps
        // to kind 1.
        collectionDescriptor = when (mode) {
            1 -> CollectionDescriptor(descriptor, 2)
            2 -> CollectionDescriptor(descriptor, 3)
            else -> CollectionDescriptor(descriptor, 1)
        }
    }

    override fun getDescriptor(): DeclarationDescriptor {
        return collectionDescriptor as CollectionDescriptor
    }

    override fun toResult(collectionBuilder: Any?): Any? {
        return when (mode) {
            // The builder is returned as the result itself. A builder of the wrong type for the
            // mode throws ClassCastException.
            0 -> collectionBuilder as ArrayList<*>
            1 -> collectionBuilder as HashSet<*>
            else -> collectionBuilder as LinkedHashSet<*>
        }
    }

    override fun toBuilder(collection: Any?): Any {
        return when (mode) {
            0 -> ArrayList(collection as Collection<Any?>)
            1 -> HashSet(collection as Collection<Any?>)
            else -> LinkedHashSet(collection as Collection<Any?>)
        }
    }

    override fun empty(): Any {
        return when (mode) {
            0 -> ArrayList<Any?>()
            1 -> HashSet<Any?>()
            else -> LinkedHashSet<Any?>()
        }
    }

    override fun builderSize(collectionBuilder: Any?): Int {
        return when (mode) {
            0 -> (collectionBuilder as ArrayList<*>).size
            1 -> (collectionBuilder as HashSet<*>).size
            else -> (collectionBuilder as LinkedHashSet<*>).size
        }
    }

    /**
     * Only the list can reserve room ahead. The set branches merely check the builder's type.
     */
    override fun checkCapacity(size: Int, collectionBuilder: Any?) {
        when (mode) {
            0 -> (collectionBuilder as ArrayList<*>).ensureCapacity(size)
            1 -> collectionBuilder as HashSet<*>
            else -> collectionBuilder as LinkedHashSet<*>
        }
    }

    override fun collectionIterator(collection: Any?): Iterator<*> {
        return (collection as Collection<*>).iterator()
    }

    override fun collectionSize(collection: Any?): Int {
        return (collection as Collection<*>).size
    }

    override fun insert(index: Int, builder: Any?, element: Any?) {
        when (mode) {
            // The index matters only for the list. The sets ignore it and drop duplicates, so
            // inserting the same element twice in mode 1 leaves size 1.
            0 -> (builder as ArrayList<Any?>).add(index, element)
            1 -> (builder as HashSet<Any?>).add(element)
            else -> (builder as LinkedHashSet<Any?>).add(element)
        }
    }
}
