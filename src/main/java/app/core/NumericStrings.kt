package app.core

/**
 * Parses this string as a [Double], or returns null if it is not a valid floating point literal.
 */
public fun String.toDoubleOrNull(): Double? = try {
    // The pattern check rejects input before parsing; the catch covers anything it lets through.
    if (FloatLiteralPattern.value.matches(this)) this.toDouble() else null
} catch (e: NumberFormatException) {
    null
}

/**
 * Parses this string as a [Float], or returns null if it is not a valid floating point literal.
 */
public fun String.toFloatOrNull(): Float? = try {
    if (FloatLiteralPattern.value.matches(this)) this.toFloat() else null
} catch (e: NumberFormatException) {
    null
}
