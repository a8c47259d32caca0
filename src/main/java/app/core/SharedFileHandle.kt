/*
 * Shares one RandomAccessFile among readers: the lock guards the closed flag and reader count,
 * while synchronized(this) serializes calls on the file itself, so the two are never held together
 * here.
 */
package app.core

import java.io.Closeable
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class SharedFileHandle(val randomAccessFile: RandomAccessFile) : Closeable {
    val lock = ReentrantLock()
    var closed = false
    var openReaderCount = 0

    @Throws(IOException::class)
    fun size(): Long {
        lock.withLock {
            check(!closed) { "closed" }
        }
        return synchronized(this) { randomAccessFile.length() }
    }

    /**
     * Each reader adds to openReaderCount; once the handle is closed this throws
     * IllegalStateException.
     */
    fun newReader(position: Long): FileHandleSource {
        lock.withLock {
            check(!closed) { "closed" }
            openReaderCount++
        }
        return FileHandleSource(this, position)
    }

    override fun close() {
        lock.withLock {
            if (closed) return
            closed = true
            // the last open reader closes the file instead
            if (openReaderCount != 0) return
        }
        synchronized(this) {
            randomAccessFile.close()
        }
    }
}
