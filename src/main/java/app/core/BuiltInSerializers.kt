/*
 * Builds one read-only lookup from Kotlin classes to the serializer objects registered for them.
 * It covers strings, chars, the numeric types and their arrays, the unsigned types, Boolean, Unit
 * and Nothing, plus a few optional types. The map is filled once, when the object is first used,
 * and callers read it through a static field.
 */
package app.core

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class)
public object BuiltInSerializers {
    @JvmField
    public val serializersByClass: Map<KClass<*>, Any> = buildMap {
        put(String::class, StringSerializer)
        put(Char::class, CharSerializer)
        put(CharArray::class, CharArraySerializer)
        put(Double::class, DoubleSerializer)
        put(DoubleArray::class, DoubleArraySerializer)
        put(Float::class, FloatSerializer)
        put(FloatArray::class, FloatArraySerializer)
        put(Long::class, LongSerializer)
        put(LongArray::class, LongArraySerializer)
        put(ULong::class, ULongSerializer)
        put(Int::class, IntSerializer)
        put(IntArray::class, IntArraySerializer)
        put(UInt::class, UIntSerializer)
        put(Short::class, ShortSerializer)
        put(ShortArray::class, ShortArraySerializer)
        put(UShort::class, UShortSerializer)
        put(Byte::class, ByteSerializer)
        put(ByteArray::class, ByteArraySerializer)
        put(UByte::class, UByteSerializer)
        put(Boolean::class, BooleanSerializer)
        put(BooleanArray::class, BooleanArraySerializer)
        put(Unit::class, UnitSerializer)
        put(Nothing::class, NothingSerializer)

        // Types whose classes may be missing at runtime are registered only if they load
        try {
            put(Duration::class, DurationSerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        // Each optional type sits in its own try block. If one class fails to load, only that
        // entry is skipped and the later entries are still added. For example, a missing Uuid
        // class leaves every other entry in the map.
        try {
            put(ULongArray::class, ULongArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(UIntArray::class, UIntArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(UShortArray::class, UShortArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(UByteArray::class, UByteArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(Uuid::class, UuidSerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
    }
}
