/*
 * Reads a shared file handle from this source's own position into a segmented Buffer, filling one
 * writable segment at a time. Seeks and reads lock on the handle, so several sources can share one
 * file. Close releases this source's share, and the file is closed only by the last source to
 * close after the handle is marked closed.
 */
package app.core

class FileHandleSource(val fileHandle: SharedFileHandle, var position: Long) : ByteSource {
    var closed: Boolean = false
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (closed) throw IllegalStateException("closed")
        val fileOffset = position
        if (byteCount < 0L) throw IllegalArgumentException("byteCount < 0: $byteCount")
        val fileOffsetEnd = fileOffset + byteCount
        var currentOffset = fileOffset
        var endOfFile = false
        while (currentOffset < fileOffsetEnd) {
            val tail = sink.writableSegment(1)
            val data = tail.data
            val offset = tail.limit
            // Each pass fills at most the free room of the tail segment: a request for 10000 bytes
            // into an empty 8192-byte segment reads 8192, then 1808 into the next.
            val length = minOf(fileOffsetEnd - currentOffset, (8192 - offset).toLong()).toInt()
            var bytesRead = 0
            synchronized(fileHandle) {
                fileHandle.file.seek(currentOffset)
                while (bytesRead < length) {
                    val result = fileHandle.file.read(data, offset + bytesRead, length - bytesRead)
                    if (result == -1) {
                        // -1 marks end of file only when nothing was read in this pass; bytes read
                        // before the end are kept.
                        if (bytesRead == 0) bytesRead = -1
                        break
                    }
                    bytesRead += result
                }
            }
            if (bytesRead == -1) {
                // Nothing was written into the new tail segment, so give it back.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                endOfFile = true
                break
            }
            tail.limit += bytesRead
            currentOffset += bytesRead
            sink.size += bytesRead
        }
        // -1 is returned only when the end came before any byte was read, and the position moves
        // only by bytes actually read.
        val readCount = if (endOfFile && fileOffset == currentOffset) -1L else currentOffset - fileOffset
        if (readCount != -1L) position += readCount

        return readCount
    }

    override fun close() {
        if (closed) return
        closed = true
        val lock = fileHandle.lock
        lock.lock()
        try {
            // The count is changed under the lock, while the file itself is closed under the
            // handle's monitor, the same one that guards reads.
            fileHandle.openStreamCount--
            if (fileHandle.openStreamCount != 0 || !fileHandle.closed) return
        } finally {
            lock.unlock()
        }
        synchronized(fileHandle) {
            fileHandle.file.close()
        }
    }

    override fun timeout(): Timeout = Timeout.NONE
}
