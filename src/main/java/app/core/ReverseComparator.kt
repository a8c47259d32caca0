/*
 * Orders comparables descending by comparing b to a; reversed returns NaturalOrderComparator.
 */
package app.core

internal object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
