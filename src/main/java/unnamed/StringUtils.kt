/*
 * Gathers small independent helpers that build strings, combine hash values, do arithmetic, seed
 * maps with fresh lists and write log lines. No state is shared between methods; the methods that
 * take a StringBuilder append to the caller's builder, so it keeps the added text after the call.
 */
package unnamed

import com.google.android.exoplayer2.util.Log
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.mbridge.msdk.foundation.tools.q0
import java.util.Locale

object StringUtils {
    fun concat(a: String, b: String) = a + b

    /**
     * Maps base linearly, e.g. base 5, min 2, scale 3, offset 1 gives (5-2)*3+1 = 10.
     */
    fun scaleAndShift(base: Double, min: Double, scale: Double, offset: Double) =
        (base - min) * scale + offset

    /**
     * Int.hashCode() is the value itself, so a=4, offset 1, mul 31 gives 155; the product wraps on
     * Int overflow.
     */
    fun combineIntHash(a: Int, offset: Int, mul: Int) = (a.hashCode() + offset) * mul

    fun sumFour(a: Int, b: Int, c: Int, d: Int) = a + b + c + d

    fun combineStringHash(a: Int, mul: Int, str: String) = (a + str.hashCode()) * mul

    fun sizeTimesPlus(list: List<*>, mul: Int, add: Int) = list.size * mul + add

    /**
     * Long.hashCode() xors the high and low 32 bits, so small non-negative longs hash to their own
     * value.
     */
    fun combineLongHash(a: Long, offset: Int, mul: Int) = (a.hashCode() + offset) * mul

    /**
     * Attaches a protobuf field tag to the descriptor being built, then builds it.
     */
    fun withProtoTag(
        tag: Int,
        builder: FieldDescriptor.Builder
    ): FieldDescriptor {
        return builder.withProperty(
            AtProtobuf.builder().tag(tag).build()
        ).build()
    }

    fun concatWithInts(prefix: String, first: Int, separator: String, second: Int): String =
        StringBuilder(prefix).append(first).append(separator).append(second).toString()

    fun concatThree(a: String, b: String, c: String) = a + b + c

    /**
     * The returned string includes whatever sb already held before these appends.
     */
    fun appendIntAndChar(sb: StringBuilder, value: Int, char: Char): String {
        sb.append(value)
        sb.append(char)
        return sb.toString()
    }

    fun appendLongAndChar(sb: StringBuilder, value: Long, char: Char): String {
        sb.append(value)
        sb.append(char)
        return sb.toString()
    }

    fun appendStringAndChar(sb: StringBuilder, value: String, char: Char): String {
        sb.append(value)
        sb.append(char)
        return sb.toString()
    }

    /**
     * The builder's text is placed after base.
     */
    fun prefixBuilder(sb: StringBuilder, base: String) = base + sb

    /**
     * copyOf(len) truncates args or pads them with nulls to exactly len items before formatting.
     */
    fun formatArgs(args: Array<Any?>, len: Int, fmt: String, extra: String) =
        java.lang.String.format(fmt, *args.copyOf(len))

    fun toLowerCaseLocale(
        loc1: Locale,
        label1: String,
        value: String,
        loc2: Locale,
        label2: String
    ) = value.lowercase(loc2)

    fun buildInterleaved(len: Int, offset: Int, str1: String, sep: String, str2: String): StringBuilder{
        val sb = StringBuilder()
        sb.append(str1)
        sb.append(len)
        sb.append(sep)
        sb.append(offset)
        sb.append(str2)
        return sb
    }

    fun buildWithLong(a: String, number: Long, b: String): StringBuilder =
        StringBuilder(a).append(number).append(b)

    fun newBuilder(tag: String): StringBuilder = StringBuilder().append(tag)

    fun concatBuilder(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

    fun buildFive(s0: String, s1: String, s2: String, s3: String, s4: String): StringBuilder =
        StringBuilder(s0).append(s1).append(s2).append(s3).append(s4)

    fun singletonHashMap(key: String, value: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[key] = value
        return map
    }

    /**
     * Replaces any existing value under key with a new empty list and returns that list so the
     * caller can fill it in place.
     */
    fun putNewListInMap(
        map: MutableMap<Any?, Any?>,
        key: Any?,
    ): MutableList<Any?> {
        val list = mutableListOf<Any?>()
        map[key] = list
        return list
    }

    fun putNewListInLinkedMap(
        map: LinkedHashMap<Any?, Any?>,
        key: Any?,
    ): MutableList<Any?> {
        val list = arrayListOf<Any?>()
        map[key] = list
        return list
    }

    fun logWarning(id: Int, label: String, tag: String) {
        // The message is label followed by id, e.g. "count=" and 3 give "count=3".
        Log.w(tag, StringBuilder(label).append(id).toString())
    }

    fun appendThree(sb: StringBuilder, a: String, b: String, c: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
    }

    fun appendFour(
        sb: StringBuilder,
        a: String,
        b: String,
        c: String,
        d: String
    ): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        return sb.toString()
    }

    fun logError(message: String, tag: String, e: Throwable) {
        q0.b(tag, StringBuilder(message).append(e).toString())
    }

    fun appendBoolAndString(sb: StringBuilder, bool: Boolean, value: String): String {
        sb.append(bool)
        sb.append(value)
        return sb.toString()
    }

    /**
     * a*b is computed first and wraps on Int overflow; the division truncates toward zero and
     * throws if c is 0, e.g. 7*3/2+1 = 11.
     */
    fun scaleDivideOffset(
        a: Int,
        b: Int,
        c: Int,
        offset: Int
    ) = a * b / c + offset

}
