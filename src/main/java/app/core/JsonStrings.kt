/*
 * Builds lookup tables for JSON string escaping and uses them to append a value as a double-quoted
 * JSON string. Both tables have 93 entries, enough to index every character up to the backslash.
 * appendQuoted escapes only characters that have an entry in escapeFlags and copies the runs
 * between them unchanged.
 */
package app.core

val escapeTable = ByteArray(93).apply {
    for (i in 0x00..0x1f) {
        this[i] = 1.toByte()
    }

    this['\"'.code] = '\"'.code.toByte()
    this['\\'.code] = '\\'.code.toByte()

    this['\t'.code] = 't'.code.toByte()
    this['\b'.code] = 'b'.code.toByte()
    this['\n'.code] = 'n'.code.toByte()
    this['\r'.code] = 'r'.code.toByte()
    this[0xc] = 'f'.code.toByte()
}

val escapeFlags = arrayOfNulls<String>(93).apply {
    for (i in 0x00..0x1f) {
        set(i, "\\u${i.shr(12).hexDigit()}${i.shr(8).hexDigit()}${i.shr(4).hexDigit()}${i.hexDigit()}")
    }

    set('\"'.code, "\\\"")
    set('\\'.code, "\\\\")
    set('\t'.code, "\\t")
    set('\b'.code, "\\b")
    set('\n'.code, "\\n")
    set('\r'.code, "\\r")
    set(0x0c, "\\f")
}

fun StringBuilder.appendQuoted(value: String) {
    append('\"')

    var last = 0

    for (i in value.indices) {
        val c = value[i]
        if (c.code < escapeFlags.size && escapeFlags[c.code] != null) {
            append(value, last, i)
            append(escapeFlags[c.code])
            last = i + 1
        }
    }

    // last stays 0 only when nothing was escaped, so the whole value is appended in one call;
    // otherwise only the tail after the last escape remains.
    if (last != 0) {
        append(value, last, value.length)
    }
    else {
        append(value)
    }

    append('\"')
}

fun Int.hexDigit(): Char {
    val d = this and 0xF
    return (if (d < 10) d + '0'.code else d - 10 + 'a'.code).toChar()
}
