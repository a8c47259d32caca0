/*
 * Most members forward to resolveDelegate, whose first call runs the supplied function;
 * annotations, isInline and hasDefaultValue return fixed values without running it.
 */
package app.core

/**
 * Delegates all the calls to the descriptor returned by the given [function]
 * and initializes this delegate lazily.
 */
internal class LazySerialDescriptor(function: () -> JsonPathElement) : JsonPathElement {

    /**
     * Kotlin's default lazy is synchronized, so the function's result is computed once and shared;
     * if the function throws, the next access tries again.
     */
    private val delegate: Lazy<JsonPathElement> = lazy(function)

    override val kind: ClassDescriptorFactory get() = resolveDelegate().kind

    override val name: String get() = resolveDelegate().name

    override val annotations: List<Any?> get() = emptyList()

    override val isInline: Boolean get() = false

    override val size: Int get() = resolveDelegate().size

    override fun isFlagSet(i: Int): Boolean = resolveDelegate().isFlagSet(i)

    override fun hasDefaultValue(): Boolean = false

    override fun indexOfName(name: String): Int = resolveDelegate().indexOfName(name)

    override fun getAnnotationsAt(i: Int): List<Any?> = resolveDelegate().getAnnotationsAt(i)

    override fun getNameAt(i: Int): String = resolveDelegate().getNameAt(i)

    override fun getChildAt(i: Int): JsonPathElement = resolveDelegate().getChildAt(i)

    fun resolveDelegate(): JsonPathElement = delegate.value
}
