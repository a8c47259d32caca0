package app.core

/**
 * Declares no members of its own; it only marks a List as a ListMarker.
 */
interface ListMarker<E> : List<E>
