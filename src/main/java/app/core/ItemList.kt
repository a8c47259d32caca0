package app.core

/**
 * Declares no members of its own; it only marks a List as an ItemList.
 */
interface ItemList<E> : List<E>
