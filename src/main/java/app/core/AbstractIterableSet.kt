/*
 * Declares an abstract base that is both a ComparableRange and an Iterable of T, with no members
 * of its own.
 */
package app.core

abstract class AbstractIterableSet<out T> : ComparableRange<T>, Iterable<T>
