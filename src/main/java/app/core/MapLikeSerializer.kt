/*
 * Serializes maps through MapSerializerBase, and the variant field picks the concrete map class: 0
 * means HashMap, any other value LinkedHashMap. Decoding fills a builder from createBuilder, or
 * from a copy that toBuilder makes with the map's copy constructor. build then returns that same
 * builder cast to the map type.
 */
package app.core

/**
 * Serializer for maps: variant 0 builds a [HashMap], any other variant a [LinkedHashMap].
 */
public class MapLikeSerializer<K, V, M : Map<K, V>, B : MutableMap<K, V>> constructor(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>,
    private val variant: Int
) : MapSerializerBase<M, B, K, V>(keySerializer, valueSerializer) {
    override val descriptor: SerialDescriptor =
        MapClassDescriptor(
            if (variant == 1) "kotlin.collections.LinkedHashMap" else "kotlin.collections.HashMap",
            keySerializer.descriptor,
            valueSerializer.descriptor
        )

    override fun toBuilder(o: M): B {
            return when (variant) {
                0 -> HashMap(o as Map<Any?, Any?>)
                else -> LinkedHashMap(o as Map<Any?, Any?>)
            } as B
    }

    override fun createBuilder(): B {
        return when (variant) {
            0 -> HashMap<Any?, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        } as B
    }

    override fun entryIterator(o: B): Iterator<Map.Entry<K, V>> {
        return (o as Map<K, V>).iterator()
    }

    /**
     * Counts keys and values separately, two per entry, so a map with 3 entries gives 6.
     */
    override fun keyValueCount(o: B): Int {
        return when (variant) {
            0 -> (o as HashMap<Any?, Any?>).size * 2
            else -> (o as LinkedHashMap<Any?, Any?>).size * 2
        }
    }

    /**
     * No copy is made here; the filled builder object itself becomes the result.
     */
    override fun build(o: B): M {
        return when (variant) {
            0 -> o as HashMap<Any?, Any?>
            else -> o as LinkedHashMap<Any?, Any?>
        } as M
    }

    override fun ensureCapacity(i: Int, o: B) {
            when (variant) {
                0 -> o as HashMap<Any?, Any?>
                else -> o as LinkedHashMap<Any?, Any?>
            }
    }

    override fun collectionSize(o: M): Int {
        return (o as Map<K, V>).size
    }
}
