/*
 * Wraps a Sequence (kind 0) or a JsonPathElement (other kinds) as an Iterable; source must match
 * kind.
 */
package app.core

class SequenceIterable: Iterable<Any?> {
	val source: Any
	val kind: Int
	constructor(source: Any, kind: Int) {
		this.source = source
		this.kind = kind
	}
	override fun iterator(): Iterator<Any?> = when (kind) {
		0 -> (source as Sequence<*>).iterator()
		else -> JsonPathElementIterator(source as JsonPathElement)
	}
}
