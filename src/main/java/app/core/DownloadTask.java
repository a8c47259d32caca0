/*
 * Serves two roles that share the startTime and string fields. As a timer, write stores a start
 * time and label and stop resets them. As an HTTP callback, startTime is the file offset where
 * downloaded bytes begin and string holds the VideoPreloader. The failure callback reports error
 * 601. The response callback streams the body into the temp file and renames it when the length
 * matches, and on every path it closes resources and releases the config's session.
 */
package app.core;

import com.bytedance.sdk.component.oq.kq.bob;
import com.bytedance.sdk.component.oq.kq.nze;
import com.bytedance.sdk.component.oq.kq.oq_2;
import com.bytedance.sdk.component.oq.kq.suf;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class DownloadTask implements LogSink, bob {
    /**
     * Timer start in nanoseconds, or the first write offset during a download; -1 means the timer
     * is stopped.
     */
    public long startTime;
    /**
     * A String label while timing, a VideoPreloader during a download; stop sets it to null.
     */
    public Object string;

    @Override
    public void write(String s)
    {
        // A startTime of -1 (or the initial 0) marks the timer as idle; calling write again before stop throws.
        if(startTime != -1L && startTime != 0L)
            throw new IllegalStateException("Timer was already started");
        startTime = System.nanoTime();
        string = s;
    }

    @Override
    public void stop()
    {
        // On a fresh instance startTime is 0, not -1, so stop before any write passes this check.
        if(startTime == -1L)
            throw new IllegalStateException("Timer was not started");
        String.format(StringConcat.concat(new StringBuilder(), (String) string, ": %.3fms"), new Object[] {
                Float.valueOf((float)(System.nanoTime() - startTime) / 1000000F)
        });
        // Resetting to -1 lets the next write begin a new timing.
        startTime = -1L;
        string = null;
    }

    @Override
    public void kq(oq_2 call, IOException ioexception)
    {
        // Uses the fixed code 601 with the exception message, the same code the response callback
        // uses for a null response, then releases the session.
        VideoPreloader.notifyError(((VideoPreloader)string),((VideoPreloader)string).config,
                601, ioexception.getMessage());
        SessionRegistry.release(((VideoPreloader)string).config);
    }

    @Override
    public void kq(oq_2 call, suf response)
    {
        // write position in the temp file
        long l1 = startTime;
        // expected end position of the download
        long l;
        RandomAccessFile randomaccessfile;
        InputStream inputstream;
        nze body = null;
        inputstream = null;
        randomaccessfile = null;
        try
        {
            if(response == null) {
                VideoPreloader.notifyError(((VideoPreloader)string),
                        ((VideoPreloader)string).config, 601, "Network link failed.");
            } else {
                boolean flag = response.fou();
                if(!flag)
                    VideoPreloader.notifyError(((VideoPreloader)string),
                            ((VideoPreloader)string).config,
                            response.bob(), response.csi());
                else {
                    body = response.rhi();
                    body = response.rhi();
                    if(flag && body != null)
                    {
                        // body.kq() is added to the start offset; for example startTime 1000 and
                        // kq() 5000 give an expected end of 6000, which is later compared with the
                        // temp file length.
                        l = startTime + body.kq();
                        inputstream = body.bob();
                    } else {
                        l = 0L;
                    }
                    if(inputstream == null) {
                        VideoPreloader.notifyError(((VideoPreloader)string),
                                ((VideoPreloader)string).config,
                                response.bob(), response.csi());
                    } else {
                        randomaccessfile = new RandomAccessFile(((VideoPreloader)string).tempFile, "rw");
                        byte abyte0[];
                        int i = 0;
                        long l6 = 0L;
                        int maxBytes = BlurUtils.blurMaxBytes;
                        abyte0 = new byte[maxBytes];
                        do
                        {
                            // Reads only into the free tail of the buffer, where i counts bytes
                            // buffered but not yet written, so a read never passes maxBytes.
                            int j = inputstream.read(abyte0, i, maxBytes - i);
                            if(j == -1)
                            {
                                // The rename happens only when config.wki() is true and the file
                                // length equals the expected end; progress is reported either way.
                                if(((VideoPreloader)string).config.wki() && l == ((VideoPreloader)string).tempFile.length())
                                    VideoPreloader.renameTempFile(((VideoPreloader)string));
                                ((VideoPreloader)string).notifyProgress(((VideoPreloader)string).config,
                                        response.bob());
                                break;
                            }
                            boolean flag1 = ((VideoPreloader)string).completed;
                            if(flag1)
                            {
                                // download was stopped: inform the listeners and finish
                                VideoPreloader videoPreloader = (VideoPreloader) string;
                                com.bykv.vk.openvk.kq.kq.kq.bob.bob config = videoPreloader.config;
                                int code = response.bob();
                                synchronized (PreloadListener.class) {
                                    for (PreloadListener listener : (ArrayList<PreloadListener>) videoPreloader.listeners) {
                                        if (listener != null)
                                            listener.oq(config, code);
                                    }
                                }
                                break;
                            }
                            i += j;
                            long l8 = l6 + (long)j;
                            // flush when the buffer is full or the whole body has been read
                            if(l8 % maxBytes == 0L || l8 == l - startTime)
                            {
                                int position = Long.valueOf(l1).intValue();
                                ((VideoPreloader)string).config.sns();
                                // Write and seek errors end the download through the outer
                                // handler.
                                randomaccessfile.seek((long) position);
                                randomaccessfile.write(abyte0, 0, i);
                                // Advancing the offset by the bytes just written makes the next
                                // chunk follow this one in the file.
                                l1 += i;
                                i = 0;
                            }
                            l6 = l8;
                        } while(true);
                    }
                }
            }
        } catch (Throwable throwable) {
            VideoPreloader videoPreloader= ((VideoPreloader)string);
            try {
                // Any failure deletes both files, and delete errors are ignored. The error code is
                // the response status when a response exists, otherwise 601.
                videoPreloader.finalFile.delete();
                videoPreloader.tempFile.delete();
            } catch (Throwable th) {
            }
            int i1 = response == null ? 601 : response.bob();
            VideoPreloader.notifyError(((VideoPreloader)string), ((VideoPreloader)string).config, i1, throwable.getMessage());
        } finally {
            // Runs on success, stop and failure alike: it closes the file, stream, body and
            // response, calls mxq and rhi on config, and releases the session.
            VideoPreloader.closeQuietly(((VideoPreloader)string), randomaccessfile);
            VideoPreloader.closeQuietly(((VideoPreloader)string), inputstream);
            VideoPreloader.closeQuietly(((VideoPreloader)string), body);
            VideoPreloader.closeQuietly(((VideoPreloader)string), response);
            ((VideoPreloader)string).config.mxq();
            ((VideoPreloader)string).config.rhi();
            SessionRegistry.release(((VideoPreloader)string).config);
        }
    }
}
