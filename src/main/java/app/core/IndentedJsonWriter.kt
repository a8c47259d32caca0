/*
 * Writes JSON with line breaks and indentation by tracking nesting depth.
 */
package app.core

class IndentedJsonWriter(
    writer: JsonWriter,
    val json: JsonFormat
) : JsonStreamWriter(writer) {
    var indentLevel = 0

    override fun beginBlock() {
        // The flag makes the next writeDeferredName skip its line break once, so the first entry
        // after opening stays on the same line.
        deferredName = true
        indentLevel++
    }

    override fun endBlock() {
        indentLevel--
    }

    override fun newLine() {
        deferredName = false
        print("\n")
        for (i in 0 until indentLevel) {
            print(json.configuration.indent)
        }
    }

    override fun writeDeferredName() {
        if (deferredName) {
            deferredName = false
            return
        }
        newLine()
    }

    override fun writeSpace() {
        print(' ')
    }
}
