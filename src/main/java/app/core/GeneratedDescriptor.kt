/*
 * A serial descriptor that always reports itself inline and is built on BaseSerialDescriptor with
 * 1 as its third argument. Its equality compares structure instead of identity.
 */
package app.core

class GeneratedDescriptor(name: String, generatedSerializer: GeneratedSerializer<*>) :
    BaseSerialDescriptor(name, generatedSerializer, 1) {

    override val isInline: Boolean get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedDescriptor) return false
        // Two descriptors are equal only when their serial names, child descriptors and element
        // counts match and the other one is inline. Every GeneratedDescriptor reports inline, so
        // the inline check always passes between two of them.
        if (!(serialName == other.serialName &&
            other.isInline &&
            childDescriptors.value.contentEquals(other.childDescriptors.value) &&
            elementsCount == other.elementsCount)
        ) return false
        // After that, each element's serial name and kind must match pairwise at the same index.
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName ||
                getElementDescriptor(index).kind != other.getElementDescriptor(index).kind
            ) return false
        }
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }
}
