/*
 * A read-only Map.Entry pair whose toString reads MapEntry(key=..., value=...).
 */
package app.core

internal data class ImmutableMapEntry<out K, out V>(
    override val key: K, override val value: V
) : Map.Entry<K, V> {
    override fun toString(): String = "MapEntry(key=$key, value=$value)"
}
