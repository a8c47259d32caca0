/*
 * Writes strings unchanged when rawValues is set, otherwise through writeGraphqlString.
 */
package app.core

internal class QuotingWriter(writer: JsonWriter, private val rawValues: Boolean) : JsonStreamWriter(writer) {
    override fun writeString(value: String) {
        if (rawValues) {
            super.writeString(value)
        } else {
            writeGraphqlString(value)
        }
    }
}
