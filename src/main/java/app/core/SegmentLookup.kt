/*
 * Finds which segment of an okio SegmentedByteString holds byte pos by binary-searching its
 * cumulative segment-end offsets. The suppression gives access to okio's internal directory and
 * segments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import okio.SegmentedByteString

// Binary search of the directory for the segment that holds pos.
fun SegmentedByteString.findSegmentIndex(pos: Int): Int {
    val sizes = directory
    val target = pos + 1
    var lo = 0
    var hi = segments.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val value = sizes[mid]
        when {
            value < target -> lo = mid + 1

            value > target -> hi = mid - 1

            else -> return if (mid >= 0) mid else mid.inv()
        }
    }
    // Reached when no end offset equals pos + 1. For example, with directory [4, 10] and pos 4,
    // the search ends with lo at 1, so segment 1 is returned.
    val insertion = -lo - 1
    return if (insertion >= 0) insertion else insertion.inv()
}
