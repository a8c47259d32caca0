/*
 * Describes an enum for serialization. Its kind is always DefaultPhoneHelper.INSTANCE, and its
 * element descriptors are built lazily by EnumElementsFactory on the first getElement. Two
 * descriptors are equal when their kind, serial name and DescriptorUtils.descriptorKey all match.
 */
package app.core

internal class EnumSerialDescriptor(name: String, elementCount: Int) :
    SerialDescriptorHolder(name, null, elementCount) {
    override val kind: DefaultPhoneHelper
        get() = DefaultPhoneHelper.INSTANCE

    private val elements: Array<JsonPathElement> by lazy(EnumElementsFactory(elementCount, name, this))

    override fun getElement(index: Int): JsonPathElement {
        return elements[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is JsonPathElement) {
            return false
        }
        val sd = other as JsonPathElement
        if (sd.kind != DefaultPhoneHelper.INSTANCE) return false
        if (serialName != sd.getSerialName()) return false
        if (DescriptorUtils.descriptorKey(this) != DescriptorUtils.descriptorKey(sd))
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = serialName.hashCode()
        val iterator = ArrayIterator(this)
        var elementsHash = 1
        while (iterator.hasNext()) {
            val elementName = iterator.next()
            // Example: for names "A" and "B", elementsHash = (31 + hash("A")) * 31 + hash("B"). A
            // null name contributes 0.
            elementsHash = elementsHash * 31 + (elementName?.hashCode() ?: 0)
        }
        result = result * 31 + elementsHash
        return result
    }

    override fun toString(): String {
        return DescriptorElementsIterable(this, 1)
            .joinToString(", ", "$serialName(", ")")
    }
}
