/*
 * Finds a class's serializer by reflection and adds small JSON helpers: choosing a lexer,
 * streaming an encoded value to a writer, and formatting one byte as two hex digits. serializer
 * tries these sources in order and keeps the first non-null result: an enum serializer, the
 * Companion's serializer method, a serializer on an object's INSTANCE, a companion marked
 * NamedCompanionAnnotation, a nested $serializer INSTANCE, and finally PolymorphicSerializer.
 * invokeSerializerOnCompanion is shared by both companion paths.
 */
package obrolix

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

import kotlinx.serialization.json.internal.WriteMode

/**
 * The pieces of AdEventLogger that are kotlinx-serialization and okio internals (their callers are the
 * serialization classes in app/core); kept out of the build with them: WriteMode is internal to the library.
 */
object AdEventLoggerJson {

    /**
     * An enum gets EnumSerializer only when it has neither WithClassAnnotation nor
     * RuntimeAnnotation. An annotated enum falls through to the companion, object and polymorphic
     * paths.
     */
    fun KClass<*>.serializer(vararg typeArguments: Serializer): Serializer? {
        val clazz = this.java
        return if (clazz.isEnum && clazz.getAnnotation(WithClassAnnotation::class.java) == null && clazz.getAnnotation(
                RuntimeAnnotation::class.java
            ) == null
        ) {
            EnumSerializer(clazz.canonicalName, clazz.enumConstants as Array<out Enum<*>>)
        } else {
            // Serializer exposed by the default companion
            val companion = try {
                // Any failure to read Companion, such as a missing field or denied access, is
                // swallowed so that the next source is tried.
                clazz.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
            } catch (e: Throwable) {
                null
            }
            (companion?.let { invokeSerializerOnCompanion(it, *typeArguments) }
                // Serializer exposed by an object declaration
                ?: run {
                    val canonicalName = clazz.canonicalName
                    // Platform classes are skipped. A null canonical name, as for a local or
                    // anonymous class, also ends this path.
                    if (canonicalName == null || canonicalName.startsWith("java.") || canonicalName.startsWith("kotlin.")) {
                        return@run null
                    }
                    // The field must be the single static INSTANCE of the class's own type, which
                    // is the shape an object declaration has.
                    val instanceField = clazz.declaredFields.singleOrNull {
                        it.name == "INSTANCE" && it.type == clazz && Modifier.isStatic(it.modifiers)
                    } ?: return@run null
                    val instance = instanceField.get(null)
                    // getMethods lists only public methods. A serializer method counts only if it
                    // takes no arguments and returns exactly Serializer. If more than one matches,
                    // singleOrNull gives null.
                    val serializerMethod = clazz.methods.singleOrNull {
                        it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == Serializer::class.java
                    } ?: return@run null
                    serializerMethod.invoke(instance) as? Serializer
                }
                // Serializer exposed by a companion marked with a custom name
                ?: run {
                    // The first nested class carrying NamedCompanionAnnotation is treated as the
                    // companion. Its instance is read from the static field that has the nested
                    // class's simple name.
                    val companionClass = clazz.declaredClasses.firstOrNull {
                        it.getAnnotation(NamedCompanionAnnotation::class.java) != null
                    } ?: return@run null
                    val namedCompanion = try {
                        clazz.getDeclaredField(companionClass.simpleName).apply { isAccessible = true }.get(null)
                    } catch (e: Throwable) {
                        null
                    } ?: return@run null
                    invokeSerializerOnCompanion(namedCompanion, *typeArguments)
                }
                ?: try {
                    // Looks for a nested class named $serializer and reads its public INSTANCE.
                    // Only NoSuchFieldException is turned into null; other reflection errors
                    // propagate.
                    clazz.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
                        ?.getField("INSTANCE")?.get(null) as? Serializer
                } catch (e: NoSuchFieldException) {
                    null
                }
                // Polymorphic fallback
                ?: run {
                    // PolymorphicSerializer is used when RuntimeAnnotation is present, or when
                    // WithClassAnnotation names PolymorphicSerializer. In every other case the
                    // lookup ends in null.
                    if (clazz.getAnnotation(RuntimeAnnotation::class.java) == null) {
                        val annotation = clazz.getAnnotation(WithClassAnnotation::class.java)
                        if (annotation == null || annotation.with != PolymorphicSerializer::class) {
                            return@run null
                        }
                    }
                    PolymorphicSerializer(clazz.kotlin)
                })
        }
    }

    fun invokeSerializerOnCompanion(companion: Any, vararg typeArguments: Serializer): Serializer? {
        return try {
            // The method is looked up with one Serializer parameter per type argument. For
            // example, two type arguments look up serializer(Serializer, Serializer).
            val parameterTypes = Array<Class<*>>(typeArguments.size) { Serializer::class.java }
            companion.javaClass.getDeclaredMethod("serializer", *parameterTypes)
                .invoke(companion, *typeArguments) as? Serializer
        } catch (e: NoSuchMethodException) {
            // A missing serializer method means "no serializer here", not an error.
            null
        } catch (e: InvocationTargetException) {
            // Rewraps the failure with the cause's own message so callers see the underlying text.
            // With no cause, the original exception is rethrown.
            val cause = e.cause ?: throw e
            throw InvocationTargetException(cause, cause.message ?: e.message)
        }
    }

    fun createLexer(json: JsonFormat, source: String): JsonLexer {
        // useFastPath selects FastJsonLexer; both lexers read the same source string.
        return if (json.configuration.useFastPath) FastJsonLexer(source) else JsonLexer(
            source
        )
    }

    fun encodeToWriter(
        json: JsonFormat,
        writer: JsonWriter,
        serializer: MessageSerializer<Any?>,
        value: Any?
    ) {
        // With prettyPrint the writer is wrapped in IndentedJsonWriter. The encoder starts in OBJ
        // mode with one empty slot per WriteMode entry.
        val encoder = StreamingEncoder(
            (if (json.configuration.prettyPrint) IndentedJsonWriter(
                writer,
                json
            ) else JsonStreamWriter(writer)),
            json,
            WriteMode.OBJ, arrayOfNulls(WriteMode.entries.size)
        )
        encoder.encodeSerializableValue(serializer, value)
    }

    fun toHex(
        v: Byte,
    ): String {
        val hexChars = HexChars.digits
        // The high nibble comes first. Masking with 0x0f after shr 4 removes the sign extension,
        // so byte -1 gives index 15 for both digits.
        val high = hexChars[v.toInt() shr 4 and 0x0f]
        val low = hexChars[v.toInt() and 0x0f]
        return String(charArrayOf(high, low))
    }

    /**
     * A single SharedHelper is created with this object and kept for its lifetime.
     */
    val sharedHelper = SharedHelper()

}
