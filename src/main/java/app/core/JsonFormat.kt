/*
 * Turns JSON strings into values and values into JSON strings under a JsonConfig. Decoding builds
 * a lexer over the string and runs a StreamingDecoder in object mode for the deserializer's
 * descriptor. It then requires that nothing follows the value. Encoding writes into a JsonWriter
 * whose char buffer is taken from a shared pool when one is free. The Default companion is the
 * ready-made instance.
 */
package app.core

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.internal.WriteMode

abstract class JsonFormat(
    val configuration: JsonConfig,
    val serializersModule: CallableBase,
) {
    val taggedHandler: TaggedHandler = TaggedHandler(11)

    fun <T> decodeFromString(
        deserializer: DescriptorDeserializer<T>,
        string: String,
    ): T {
        val input = CommonUtils2.createLexer(this, string)
        val decoder =
            StreamingDecoder(
                this,
                WriteMode.OBJ,
                input,
                deserializer.descriptor,
                null
            )
        val result = decoder.decodeSerializableValue(deserializer)
        // Any token left after the decoded value is reported through input.fail, naming the
        // character just before the current position.
        if (input.nextToken() != 10) {
            val s = "Expected EOF after parsing, but had ${input.source[input.currentPosition - 1]} instead"
            input.fail(s)
        }
        return result
    }

    fun <T> encodeToString(
        serializer: MessageSerializer<T>,
        value: T,
    ): String {
        val result = JsonWriter(0)
        val pool = CharArrayPools.pool
        // Reuse a pooled buffer when one is available, otherwise allocate a new one
        val array = synchronized(pool) {
            val pooled = pool.arrays.removeLastOrNull()
            if (pooled != null) {
                pool.charsTotal -= pooled.size
            }
            pooled
        }
        // With an empty pool, a fresh 128-char buffer is used.
        result.buffer = array ?: CharArray(128)
        try {
            CommonUtils2.encodeToWriter(this, result, serializer, value)
            return result.toString()
        } finally {
            // This runs even when encoding throws.
            result.release()
        }
    }

    /**
     * Default uses strict settings: unknown keys and lenient input are rejected, defaults are
     * omitted, nulls are written, and "type" is the class discriminator.
     */
    companion object Default : JsonFormat(
        JsonConfig(
            encodeDefaults = false,
            ignoreUnknownKeys = false,
            isLenient = false,
            allowStructuredMapKeys = false,
            prettyPrint = false,
            explicitNulls = true,
            prettyPrintIndent = "    ",
            coerceInputValues = false,
            useArrayPolymorphism = false,
            classDiscriminator = "type",
            allowSpecialFloatingPointValues = false,
            useAlternativeNames = true,
            decodeEnumsCaseInsensitive = false,
            allowTrailingComma = false,
            allowComments = false,
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        ),
        EmptySerializersModule
    )
}
