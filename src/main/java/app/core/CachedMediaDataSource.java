/*
 * A MediaDataSource that lets the platform media player read a file while a MediaDownloadTask is
 * still writing it. Size queries and reads synchronize on the task's lock and poll with short
 * waits until enough bytes are on disk, the length is known, the download stops, or a limit
 * passes. close marks the task finished, which ends reader loops, and drops the source from the
 * shared sessionCache.
 */
package app.core;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.kq.kq.kq.bob.bob;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedMediaDataSource extends MediaDataSource {
    public final Context context;
    public final bob source;
    public final MediaDownloadTask cache;
    /**
     * Shared by every instance; close removes the entry keyed by the source's sns() value.
     */
    public static final ConcurrentHashMap sessionCache = new ConcurrentHashMap();
    /**
     * Integer.MIN_VALUE as a long means not yet computed; once getSize stores a value, -1
     * included, that value is returned from then on.
     */
    public long totalSize = -2147483648L;

    public CachedMediaDataSource(Context context, bob source) {
        this.context = context;
        this.source = source;
        this.cache = new MediaDownloadTask(source);
    }

    @Override
    public long getSize() throws IOException {
        if (this.totalSize == -2147483648L) {
            // No context or an empty mxq() value gives -1, unknown size, and leaves totalSize
            // unset so a later call tries again.
            if (this.context == null || TextUtils.isEmpty(this.source.mxq())) {
                return -1L;
            }
            MediaDownloadTask downloadTask = this.cache;
            long length = -1L;
            if (downloadTask.finalFile.exists()) {
                downloadTask.totalLength = downloadTask.finalFile.length();
                length = downloadTask.totalLength;
            } else {
                boolean ready = false;
                synchronized (downloadTask.lock) {
                    // Wait until the download knows its total length or stops, for about 20 seconds at most.
                    int waited = 0;
                    // waited counts 5 ms steps rather than clock time, so there are at most 4001
                    // waits, and a notify on the lock can end each one early.
                    do {
                        if (downloadTask.totalLength != -2147483648L || downloadTask.finished) {
                            ready = true;
                            break;
                        }
                        waited += 5;
                        try {
                            downloadTask.lock.wait(5L);
                        } catch (InterruptedException e) {
                            throw new IOException("total length InterruptException");
                        }
                    } while (waited <= 20000);
                }
                // When the waits run out, length stays -1 and is stored, so later calls report
                // unknown size without waiting again.
                if (ready) {
                    length = downloadTask.totalLength;
                }
            }
            this.totalSize = length;
        }

        return this.totalSize;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        MediaDownloadTask downloadTask = this.cache;
        try {
            // A read starting exactly at the known total length is end of stream.
            if (position == downloadTask.totalLength) {
                return -1;
            }
            int waited = 0;
            int read = 0;
            while (!downloadTask.finished) {
                synchronized (downloadTask.lock) {
                    File file = downloadTask.finalFile;
                    // Only bytes already on disk are readable: below the final file's length if it
                    // exists, otherwise the temp file's.
                    if (position < (file.exists() ? file.length() : downloadTask.tempFile.length())) {
                        downloadTask.randomAccessFile.seek(position);
                        read = downloadTask.randomAccessFile.read(buffer, offset, size);
                    } else {
                        // Data not written yet: wait for the download to catch up.
                        waited += 33;
                        // pendingPosition exposes the offset a reader is blocked on while it
                        // waits, and is reset to -1 afterwards.
                        downloadTask.pendingPosition = position;
                        downloadTask.lock.wait(33L);
                        downloadTask.pendingPosition = -1L;
                    }
                }
                if (read > 0) {
                    return read;
                }
                bob downloadSource = downloadTask.source;
                // The read fails when kq() is true, the status is not -100, and either no response
                // arrived or the total length is -1.
                if (downloadSource != null && downloadSource.kq() && downloadTask.downloadStatus != -100
                        && (!downloadTask.responseReceived || downloadTask.totalLength == -1L)) {
                    throw new IOException();
                }
                // Only waits add to this counter, 33 each, so 607 empty polls (20031) end in
                // SocketTimeoutException.
                if (waited >= 20000) {
                    throw new SocketTimeoutException();
                }
            }
            // Once the task is marked finished, close included, the loop stops and -1 is returned.
            return -1;
        } catch (Throwable e) {
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            // Other throwables, such as InterruptedException from wait, become a bare IOException,
            // so callers see one exception type.
            throw new IOException();
        }
    }

    @Override
    public void close() {
        this.source.mxq();
        MediaDownloadTask downloadTask = this.cache;
        if (downloadTask != null) {
            try {
                if (!downloadTask.finished) {
                    downloadTask.randomAccessFile.close();
                }

                if (downloadTask.tempFile != null) {
                    downloadTask.tempFile.setLastModified(System.currentTimeMillis());
                }

                if (downloadTask.finalFile != null) {
                    downloadTask.finalFile.setLastModified(System.currentTimeMillis());
                }
            } catch (Throwable ignored) {
            }

            // Setting finished ends any readAt loop still polling on another thread.
            downloadTask.finished = true;
        }

        sessionCache.remove(this.source.sns());
    }
}
