package app.core

// đưa phần tử khớp đầu tiên lên đầu danh sách
fun <T> List<T>.moveMatchingToFront(predicate: (T) -> Boolean): List<T> {
    var indexOfMatch = indexOfFirst { predicate(it) }

    // An index of -1 (no match) or 0 (already first) returns the same list. Otherwise a copy
    // is returned, for example [a, b, c] with c matching becomes [c, a, b].
    if (indexOfMatch > 0) {
        val element = this[indexOfMatch]
        return toMutableList().apply {
            removeAt(indexOfMatch)
            add(0, element)
        }
    }

    return this
}
