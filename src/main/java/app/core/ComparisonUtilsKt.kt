/*
 * Orders nullable values with null before non-null, and supplies a reverse comparator.
 */
package app.core

fun <T : Comparable<T>> compareNullsFirst(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

fun reverseNaturalOrder(): ReverseComparator = ReverseComparator
