/*
 * Iterates a mapped sequence lazily, applying its transformer to each source element only when
 * next is called.
 */
package app.core

class MappingIterator<T, R>(private val mapping: MappedSequence<T, R>) :
    Iterator<R> {
    private val iterator = mapping.sequence.iterator()

    override fun next(): R = mapping.transformer(iterator.next())
    override fun hasNext(): Boolean = iterator.hasNext()
}
