package app.core

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

private val jsonToken = Regex("\"(?:\\\\.|[^\"\\\\])*\"(\\s*:)?|-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?|\\btrue\\b|\\bfalse\\b|\\bnull\\b")

/**
 * The text with its JSON tokens coloured: keys blue, string values green, numbers orange, and
 * true, false and null purple. Text that is not JSON keeps its default colour.
 */
fun String.highlightJson(): CharSequence {
    val spannable = SpannableString(this)
    for (match in jsonToken.findAll(this)) {
        val token = match.value
        val color = when {
            token.startsWith("\"") && match.groups[1] != null -> Color.parseColor("#64B5F6")
            token.startsWith("\"") -> Color.parseColor("#81C784")
            token == "true" || token == "false" || token == "null" -> Color.parseColor("#CE93D8")
            else -> Color.parseColor("#FFB74D")
        }
        spannable.setSpan(
            ForegroundColorSpan(color), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}
