/*
 * Appends any value to an Appendable: through transform when one is given, otherwise as a
 * CharSequence, a Char, or its toString text.
 */
package app.core

open class TextAppender() {

    constructor(i: Int) : this()

    companion object {

        @JvmStatic
        fun Appendable.appendln(value: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                append(transform(value))
            } else {
                if (value == null) {
                    // Under the Appendable contract, append with a null CharSequence writes the
                    // four characters null.
                    append(null)
                } else if (value is CharSequence) {
                    append(value)
                } else if (value is Char) {
                    append(value)
                } else {
                    append(value.toString())
                }
            }
        }
    }
}
