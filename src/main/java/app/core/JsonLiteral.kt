package app.core

/**
 * Represents a lexical JSON literal. Primitives are serialized as JSON primitive literals,
 * serializers must enquote string if [isString] is true.
 */
public class JsonLiteral internal constructor(
    body: Any, public val isString: Boolean,
    internal val coerceToInlineType: JsonPathElement? = null
) : JsonValue() {
    override val content: String = body.toString()

    init {
        // A coercion target, when given, must be inline. Anything else fails construction with
        // IllegalArgumentException.
        require(coerceToInlineType == null || coerceToInlineType.isInline()) { "Failed requirement." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so subclasses never compare equal.
        if (javaClass != other?.javaClass) return false
        other as JsonLiteral
        // coerceToInlineType is left out of equality and hash. Literals with the same content and
        // quoting are equal.
        if (isString != other.isString) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    /**
     * String literals print quoted, so content abc prints as "abc". Other literals print raw.
     */
    override fun toString(): String = if (isString) buildString {
        appendQuoted(content)
    } else content
}
