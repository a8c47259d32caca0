/*
 * Serves as a value key whose equality and hash cover the model class, span size, view type and
 * signature, so two keys match only when all four match.
 */
package app.core

internal class CacheKey(
    val epoxyModelClass: Class<*>,
    val spanSize: Int,
    val viewType: Int,
    val signature: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        if (epoxyModelClass != other.epoxyModelClass) return false
        if (spanSize != other.spanSize) return false
        if (viewType != other.viewType) return false
        if (signature != other.signature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = epoxyModelClass.hashCode()
        result = result * 31 + spanSize
        result = result * 31 + viewType
        // Kotlin's hashCode on a null signature yields 0, so a null signature hashes without
        // error.
        result = result * 31 + signature.hashCode()
        return result
    }

    override fun toString(): String {
        return "CacheKey(epoxyModelClass=$epoxyModelClass, spanSize=$spanSize, viewType=$viewType, signature=$signature)"
    }

}
