/*
 * Wraps the reader's BufferedReader source as a String iterator, reading one line ahead in hasNext
 * and handing that cached line out in next.
 */
package app.core

import java.io.BufferedReader
import java.util.NoSuchElementException

// Reads lines lazily and remembers once the end of input was reached.
class LineIterator(private val reader: SourceSequence) : Iterator<String> {

    private var nextLine: String? = null
    private var endReached = false

    override fun hasNext(): Boolean {
        // Repeated hasNext calls reuse the cached line; after readLine returns null once, the
        // reader is never read again.
        return nextLine != null || !endReached && run {
            nextLine = (reader.source as BufferedReader).readLine()
            if (nextLine == null) {
                endReached = true
            }
            nextLine != null
        }
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val answer = nextLine
        nextLine = null
        return answer!!
    }
}
