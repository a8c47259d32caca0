package app.core

class CharSequenceLineIterator(val text: CharSequence) : Iterator<String> {
    // Actually supported states:
    // 0: nothing was requested yet
    // 1: next was peeked during hasNext
    // 2: done
    var state = 0
    var nextStart = 0
    var lineEndType = 0
    var lineEnd = 0

    /**
     * Finds the end of the line starting at [nextStart] and the length of its separator
     * ([lineEndType]: 1 for `\n` or `\r`, 2 for `\r\n`, -1 when the text ends without one).
     */
    override fun hasNext(): Boolean {
        when (this.state) {
            1 -> return true
            2 -> return false
        }
        // A previous line that ended without a separator was the last one.
        if (lineEndType < 0) {
            // No valid lineEnd types were encountered, so there are no more lines.
            state = 2
            return false
        }
        // If no separator is found, the line runs to the end of the text with type -1. Empty text
        // still yields one empty line.
        var lineEnd = text.length
        var lineEndType = -1
        for (i in nextStart until text.length) {
            val c = text[i]
            if (c == '\n' || c == '\r') {
                lineEndType = 1
                lineEnd = i
                if (c == '\r') {
                    val nextIndex = i + 1
                    if (nextIndex < text.length && text[nextIndex] == '\n') {
                        // A `\r\n` pair counts as a single two-character separator.
                        lineEndType = 2
                    }
                }
                break
            }
        }
        state = 1
        this.lineEndType = lineEndType
        this.lineEnd = lineEnd
        return true
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        state = 0
        val lineStart = nextStart
        val lineEnd = lineEnd
        // This skips the separator: in "a\r\nb" the first line is "a" and the next start is 3.
        val newNextStart = lineEnd + lineEndType
        this.nextStart = newNextStart
        return text.subSequence(lineStart, lineEnd).toString()
    }
}
