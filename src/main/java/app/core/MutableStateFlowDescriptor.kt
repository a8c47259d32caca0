/*
 * Wraps another SerialDescriptor under the fixed serial name of
 * kotlinx.coroutines.flow.MutableStateFlow. Each of its other overridden members forwards to
 * original, so the wrapper describes the same structure, kind, annotations and nullability as the
 * wrapped descriptor.
 */
package app.core

class MutableStateFlowDescriptor(
    val original: SerialDescriptor
) : SerialDescriptor {

    /**
     * The name is a constant, so wrappers of different originals all report this same serialName.
     */
    override val serialName: String = "kotlinx.coroutines.flow.MutableStateFlow"

    override val elementsCount: Int
        get() = original.elementsCount

    override val kind: SerialKind
        get() = original.kind

    override fun getElementName(index: Int): String = original.getElementName(index)

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        original.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override val annotations: List<Annotation>
        get() = original.annotations

    override val isInline: Boolean
        get() = original.isInline

    override val isNullable: Boolean
        get() = original.isNullable

}
