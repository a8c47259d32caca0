/*
 * Equality is by identity, so no other object equals this descriptor, and the hash combines the
 * kind with the name kotlin.Nothing. The descriptor reports a size of zero and an empty annotation
 * list. Every per-element lookup throws IllegalStateException whatever index or name is passed, so
 * callers must check getSize before asking for elements.
 */
package app.core

/**
 * Descriptor of the builtin [Nothing] type, which has no elements.
 */
object NothingDescriptor : DeclarationDescriptor {
    /**
     * Factor 31 mixes the kind's hash with the name's hash; there is one instance, so this stays
     * consistent with identity equality.
     */
    override fun hashCode(): Int = kind.hashCode() * 31 + "kotlin.Nothing".hashCode()
    override fun equals(other: Any?): Boolean = other === this
    override fun toString(): String = "NothingSerialDescriptor"

    override val kind: AppUtils2
        get() = Literal0Holder.FOURTH

    override val isInline: Boolean
        get() = false

    override val name: String
        get() = "kotlin.Nothing"

    override val hasDefaultValue: Boolean
        get() = false

    /**
     * Each element accessor from here on throws for any index, matching the zero size reported
     * below.
     */
    override fun getAnnotationsAt(index: Int): List<Annotation> = throw IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements")
    override fun getChildAt(index: Int): DeclarationDescriptor = throw IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements")
    override fun getNameAt(index: Int): String = throw IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements")
    override fun isFlagSet(i: Int): Boolean = throw IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements")
    override fun getSize(): Int = 0
    override fun indexOfName(name: String): Int = throw IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements")
    override fun getAnnotations(): List<Annotation> = emptyList()
}
