/*
 * Small stateless helpers that join ints, longs, strings and a Uri through StringBuilder, plus a
 * few arithmetic, hash, UUID and locale-formatting one-liners. Methods taking a StringBuilder
 * append to the caller's builder in place, so repeated calls keep growing it. The variants that
 * return String give the whole builder content, not just the newly added part.
 */
package app.core

import android.net.Uri
import java.util.Arrays
import java.util.Locale
import java.util.UUID
import kotlin.math.sin

object FormatUtils {
    /**
     * Integer division runs first and truncates: (7, 2, 3, 1) gives 1 + 3 * 3 = 10. A zero divisor
     * throws ArithmeticException.
     */
    fun divideMultiplyAdd(dividend: Int, divisor: Int, multiplier: Int, addend: Int) = addend + (dividend / divisor) * multiplier

    fun sinScaleOffset(x: Double, scale: Double, offset: Double) = (sin(x) * scale) + offset

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so (true, 0, 2) gives 2462.
     */
    fun combineBooleanHash(flag: Boolean, seed: Int, multiplier: Int) = (flag.hashCode() + seed) * multiplier

    fun concatIntsAndStrings(x: Int, y: Int, prefix: String, middle: String, suffix: String) =
        StringBuilder(prefix).append(x).append(middle).append(y).append(suffix).toString()

    fun concatIntAndString(number: Int, text: String) = StringBuilder(text).apply { append(number) }.toString()

    fun appendUri(text: String, uri: Uri) = StringBuilder(text).append(uri).toString()

    /**
     * Returns a fresh random version-4 UUID on every call, whatever name is passed.
     */
    fun randomUuid(name: String): String = UUID.randomUUID().toString()

    fun concatTwo(a: String, b: String) = StringBuilder(a).append(b).toString()

    fun concatThree(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()

    fun appendIntAndString(stringBuilder: StringBuilder, x: Int, message: String): String {
        stringBuilder.append(x)
        stringBuilder.append(message)
        return stringBuilder.toString()
    }

    fun concatFour(a: String, b: String, c: String, d: String) = a + b + c + d

    /**
     * Appends in the order first, x, second, y: on an empty builder, (1, "a", 2, "b") gives
     * "a1b2".
     */
    fun appendIntStringIntString(stringBuilder: StringBuilder, x: Int, first: String, y: Int, second: String): String {
        stringBuilder.append(first)
        stringBuilder.append(x)
        stringBuilder.append(second)
        stringBuilder.append(y)
        return stringBuilder.toString()
    }

    fun newBuilderWithTwo(base: String, a: String, b: String) = StringBuilder(base).append(a).append(b)

    fun appendStringAndInt(stringBuilder: StringBuilder, prefix: String, suffix: Int): String {
        stringBuilder.append(prefix)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    /**
     * Appends the id before the string: (7, "x") on an empty builder gives "7x".
     */
    fun appendLongAndString(stringBuilder: StringBuilder, id: Long, prefix: String): String {
        stringBuilder.append(id)
        stringBuilder.append(prefix)
        return stringBuilder.toString()
    }

    fun appendTwoStrings(stringBuilder: StringBuilder, connector: String, fromMainMemory: String): String {
        stringBuilder.append(connector)
        stringBuilder.append(fromMainMemory)
        return stringBuilder.toString()
    }

    /**
     * copyOf keeps the first k args, padding with nulls if k exceeds args.size; a negative k
     * throws NegativeArraySizeException.
     */
    fun formatLocalized(args: Array<Any?>, k: Int, locale: Locale, fmt: String, formatted: String) =
        java.lang.String.format(locale, fmt, *Arrays.copyOf(args, k))

    @JvmStatic
    fun requireNull(value: Any?) {
        // Any non-null value throws ClassCastException; null returns normally.
        if (value != null) throw ClassCastException()
    }

    /**
     * Returns nothing; the result lives only in the caller's builder.
     */
    fun appendIntStringIntStringVoid(sb: StringBuilder, x: Int, first: String, y: Int, second: String) {
        sb.append(x)
        sb.append(first)
        sb.append(y)
        sb.append(second)
    }

    fun appendStringLongString(sb: StringBuilder, first: String, x: Long, second: String) {
        sb.append(first)
        sb.append(x)
        sb.append(second)
    }

    fun appendStringIntStringInt(sb: StringBuilder, first: String, x: Int, second: String, y: Int) {
        sb.append(first)
        sb.append(x)
        sb.append(second)
        sb.append(y)
    }
}
