/*
 * Provides stateless static helpers, most of which build strings with StringBuilder from a prefix
 * and a few parts. The remaining helpers index lists from the end, do small arithmetic, check
 * parameters for null, create a synchronized map, and apply spans, layout rules and canvas
 * restores. Several take a caller's StringBuilder and append to it, so they change the builder
 * they are given.
 */
package app.core

import android.graphics.Canvas
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.applovin.mediation.MaxAdListener
import com.applovin.shadow.okio.Path
import java.util.Collections
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics

/** Shared string-building and small utility helpers. */
object Utils2 {
    /**
     * capacity only sets the starting buffer size; a null argument is appended as the text "null".
     */
    @JvmStatic
    fun concat(capacity: Int, first: String?, second: String?): String =
        StringBuilder(capacity).append(first).append(second).toString()

    /**
     * For example, value 5, start 2, scale 3 and offset 1 give (5 − 2) × 3 + 1 = 10.
     */
    @JvmStatic
    fun scaleOffset(value: Float, start: Float, scale: Float, offset: Float): Float =
        (value - start) * scale + offset

    /**
     * The product is an Int and wraps on overflow.
     */
    @JvmStatic
    fun combineHashCode(list: List<*>, add: Int, multiplier: Int): Int =
        (list.hashCode() + add) * multiplier

    @JvmStatic
    fun buildReport(key: String?): com.mbridge.msdk.foundation.same.report.l =
        com.mbridge.msdk.foundation.same.report.l.b(key).a()

    /**
     * An offset of 1 gives the last element: size 3 and offset 1 read index 2. An offset of 0 or
     * one above the size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(list: ArrayList<*>, offset: Int): Any? = list[list.size - offset]

    /**
     * The suffix char comes after both strings.
     */
    @JvmStatic
    fun concatWithChar(suffix: Char, first: String, second: String?): String =
        StringBuilder(first).append(second).append(suffix).toString()

    @JvmStatic
    fun getFromEndList(list: List<*>, offset: Int): Any? = list[list.size - offset]

    /**
     * For example, text "abcdef" with start 1 and trimEnd 2 gives substring(1, 4) = "bcd"; it
     * throws when start is greater than text.length − trimEnd.
     */
    @JvmStatic
    fun substringTrimEnd(trimEnd: Int, start: Int, text: String): String =
        text.substring(start, text.length - trimEnd)

    /**
     * A null text becomes "null", so 5 and null give "5null".
     */
    @JvmStatic
    fun prependInt(number: Int, text: String?): String = number.toString() + text

    @JvmStatic
    fun concat4(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): String =
        StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString()

    @JvmStatic
    fun appendLong(number: Long, prefix: String): String =
        StringBuilder(prefix).append(number).toString()

    @JvmStatic
    fun appendPath(path: Path?, prefix: String): String =
        StringBuilder(prefix).append(path).toString()

    @JvmStatic
    fun concatWithInt(prefix: String, number: Int, suffix: String?): String =
        StringBuilder(prefix).append(number).append(suffix).toString()

    @JvmStatic
    fun appendObject(value: Any?, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?): String =
        StringBuilder(prefix).append(fragment).append(suffix).toString()

    @JvmStatic
    fun concat4Strings(first: String, second: String?, third: String?, fourth: String?): String =
        StringBuilder(first).append(second).append(third).append(fourth).toString()

    /**
     * Appends to and keeps the caller's builder, so its contents grow across calls.
     */
    @JvmStatic
    fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    @JvmStatic
    fun concat5(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

    /**
     * Appends "true" or "false" and then the char.
     */
    @JvmStatic
    fun appendBoolChar(builder: StringBuilder, flag: Boolean, suffix: Char): String {
        builder.append(flag)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun iteratorOf(
        iterable: Iterable<*>?,
        iterableName: String,
        function: Function1<*, *>?,
        functionName: String,
    ): Iterator<*> {
        // Each check throws NullPointerException naming the given parameter name when the value is
        // null, so the !! below never fails.
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return iterable!!.iterator()
    }

    @JvmStatic
    fun newBuilder(number: Int, prefix: String, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(number).append(suffix)

    /**
     * Each call to the wrapper locks the map, but iterating over it still needs a synchronized
     * block on the map.
     */
    @JvmStatic
    fun newSyncMap(): MutableMap<Any?, Any?> = Collections.synchronizedMap(HashMap())

    @Suppress(
        "INVISIBLE_MEMBER",
        "INVISIBLE_REFERENCE",
        "EXPOSED_FUNCTION_RETURN_TYPE",
        "UNREACHABLE_CODE"
    )
    /**
     * The called function is declared to return Nothing, so the return after it never runs; the
     * suppressions cover that and the access to an internal function.
     */
    @JvmStatic
    fun noImpl(): KotlinNothingValueException {
        kotlinx.coroutines.flow.noImpl()
        return KotlinNothingValueException()
    }

    /**
     * Restores the canvas to saveCount; the two marker calls bracket the restore.
     */
    @JvmStatic
    fun restoreCanvas(canvas: Canvas, startMarker: Int, saveCount: Int, endMarker: Int) {
        InlineMarker.finallyStart(startMarker)
        canvas.restoreToCount(saveCount)
        InlineMarker.finallyEnd(endMarker)
    }

    @JvmStatic
    fun applyStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
        builder.setSpan(StyleSpan(style), start, end, flags)
    }

    /**
     * The rule's anchor id is the hash code of the text from startIndex onward, so the matching
     * view must use that same hash as its id.
     */
    @JvmStatic
    fun addRuleByHash(text: String, startIndex: Int, params: RelativeLayout.LayoutParams, verb: Int) {
        params.addRule(verb, text.substring(startIndex).hashCode())
    }

    @JvmStatic
    fun logAdListener(
        builder: StringBuilder,
        listener: MaxAdListener?,
        logger: com.applovin.impl.sdk.p,
        tag: String?,
    ) {
        builder.append(listener)
        logger.a(tag, builder.toString())
    }

    @JvmStatic
    fun logMessage(prefix: String, message: String?, tag: String?) {
        com.mbridge.msdk.foundation.tools.q0.b(tag, StringBuilder(prefix).append(message).toString())
    }

    /**
     * Unlike appendThree, this only changes the builder and returns nothing.
     */
    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }
}
