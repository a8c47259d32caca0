package app.core

// Compares bytes[1 until bytesLimit] with the segment chain starting at segmentPos.
fun rangeEquals(segment: Segment, segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
    // At least bytesLimit - 1 bytes must follow segmentPos in the chain, or next!! throws when a
    // segment runs out.
    var current = segment
    var pos = segmentPos
    var limit = current.limit
    var data = current.data

    for (i in 1 until bytesLimit) {
        // The switch happens before each read, so a segmentPos equal to limit starts in the next
        // segment.
        if (pos == limit) {
            current = current.next!!
            data = current.data
            pos = current.pos
            limit = current.limit
        }

        if (data[pos] != bytes[i]) return false
        pos++
    }

    return true
}

/**
 * newline is the index of '\n', and a '\r' just before it is stripped too; for example "ab\r\n"
 * with newline 3 returns "ab" and consumes 4 bytes. Index 0 has no byte before it, hence the
 * newline > 0 check.
 */
fun Buffer.readUtf8Line(newline: Long): String {
    return when {
        newline > 0 && this[newline - 1] == '\r'.code.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = readString(newline - 1L, Charsets.UTF_8)
            skip(2L)
            result
        }

        else -> {
            // Read everything until '\n', then skip the '\n'.
            val result = readString(newline, Charsets.UTF_8)
            skip(1L)
            result
        }
    }
}

@JvmField
val hexDigits: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

fun Buffer.selectPrefix(
    options: ByteStringList,
    selectTruncated: Boolean,
): Int {
    val head = head
    if (head == null) {
        // For an empty buffer, -2 asks the caller for more data when truncation is selectable;
        // otherwise -1 means no match.
        return if (selectTruncated) -2 else -1
    }

    var node: Segment? = head
    var pos = head.pos
    var limit = head.limit
    var data = head.data

    val trie = options.trie
    var triePos = 0

    var prefixIndex = -1

    navigateTrie@
    while (true) {
        // Each trie node starts with a byte count and a prefix index, which is -1 if none. A
        // negative count is a scan node: that many literal bytes and then one pointer. A positive
        // count is a select node: that many candidate bytes and then one pointer per byte. A
        // pointer of 0 or more is a result; a negative pointer is the negated position of the next
        // node.
        val byteCount = trie[triePos++]
        val value = trie[triePos++]
        if (value != -1) {
            // Remembers the longest option fully matched so far, which is returned when the input
            // later diverges.
            prefixIndex = value
        }

        // Clear `node` when we consume all of `head`. This saves us from visiting it again if we dead
        // end. It also sets us up for the next iteration when the next node is in another segment.
        if (node == null) {
            break
        }

        if (byteCount < 0) { // Scan through the prefix, advancing the input as we go.
            // For example, a byte count of -3 means the next three trie entries must equal the
            // next three input bytes.
            val scanByteCount = byteCount * -1
            val trieLimit = triePos + scanByteCount
            while (true) {
                val c = data[pos++].toInt() and 0xff
                if (c != trie[triePos++]) {
                    // The input doesn't match our options.
                    return prefixIndex
                }

                val scanComplete = (triePos == trieLimit)

                // Advance to the next buffer segment if this one is exhausted.
                if (pos == limit) {
                    val currentNode = node
                    node = currentNode!!.next
                    pos = node!!.pos
                    data = node.data
                    limit = node.limit
                    // Segments form a ring, so reaching head again means the whole buffer has been
                    // read.
                    if (node === head) {
                        if (!scanComplete) {
                            break@navigateTrie // We were exhausted before the scan completed.
                        }
                        node = null // We were exhausted at the end of the scan.
                    }
                }

                if (scanComplete) {
                    break
                }
            }
            if (trie[triePos] >= 0) return trie[triePos] // `trie[triePos]` is a result.
            triePos = -trie[triePos]
        } else { // Take `byteCount` from the buffer, and switch nodes to the next segment.
            val c = data[pos++].toInt() and 0xff
            var scanOrSelect = triePos
            val selectLimit = triePos + byteCount
            while (true) {
                if (scanOrSelect == selectLimit) {
                    // The input doesn't match our options.
                    return prefixIndex
                }

                if (c == trie[scanOrSelect]) {
                    // Pointers sit byteCount entries after their bytes, so the i-th candidate byte
                    // pairs with the i-th pointer.
                    val result = trie[scanOrSelect + byteCount]
                    // Advance to the next buffer segment if this one is exhausted.
                    if (pos == limit) {
                        val currentNode = node
                        node = currentNode?.next
                        pos = node!!.pos
                        data = node.data
                        limit = node.limit
                        if (node === head) {
                            node = null // No more segments! The next trie node will be our last.
                        }
                    }
                    if (result >= 0) return result // `result` is a match.
                    triePos = -result // `result` is a trie position.
                    break
                }

                scanOrSelect++
            }
        }
    }

    // The input ended inside the trie: -2 tells the caller a longer read might still match;
    // otherwise the best prefix seen so far is returned.
    if (selectTruncated) {
        return -2 // Selection is incomplete.
    }

    return prefixIndex
}
