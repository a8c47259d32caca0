/*
 * Preloads a video into a local cache file using a ranged HTTP request that resumes from a temp
 * file. preload() registers the listener and reports status 200 at once if the final file exists
 * or the temp file already holds enough bytes. Otherwise it marks itself loading and requests data
 * from the temp file's current length, passing that offset to a PreloadCallback. Listeners are
 * notified while holding a lock on DownloadListener.class, and renameTempFile moves the temp file
 * to its final name.
 */
package app.core;

import android.content.Context;

import com.bykv.vk.openvk.kq.kq.kq.bob.bob;
import com.bytedance.sdk.component.oq.kq.oq_2;
import com.bytedance.sdk.component.oq.kq.ubx;
import com.bytedance.sdk.component.oq.kq.vvw;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class VideoPreloader {
    public final Context appContext;
    public final bob config;
    /**
     * loading is set before the request is sent, so later preload calls only add their listener.
     */
    public volatile boolean completed = false;
    public File tempFile = null;
    public File finalFile = null;
    public final ArrayList<DownloadListener> listeners = new ArrayList<>();
    public volatile boolean loading = false;

    public VideoPreloader(Context context, bob preloadConfig) {
        this.appContext = context;
        this.config = preloadConfig;
        // Both paths come from the config's csi() and sns() values, through PreloadFiles.
        this.tempFile = PreloadFiles.tempFileFor(preloadConfig.csi(), preloadConfig.sns());
        this.finalFile = PreloadFiles.cacheFileFor(preloadConfig.csi(), preloadConfig.sns());
    }

    /**
     * Null entries in the listener list are skipped.
     */
    public final void notifyProgress(bob preloadConfig, int status) {
        synchronized (DownloadListener.class) {
            for (DownloadListener listener : this.listeners) {
                if (listener != null) {
                    listener.onStatus(preloadConfig, status);
                }
            }
        }
    }

    /**
     * A failed rename becomes an IOException that is caught right here, so the caller sees no
     * error and the temp file stays where it is.
     */
    public static void renameTempFile(VideoPreloader preloader) {
        File file = preloader.finalFile;
        File file2 = preloader.tempFile;
        try {
            if (!file2.renameTo(file)) {
                throw new IOException("Error renaming file " + file2 + " to " + file + " for completion!");
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Close errors are swallowed, and a null closeable is a no-op.
     */
    public static void closeQuietly(VideoPreloader preloader, Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void notifyError(VideoPreloader preloader, bob preloadConfig, int status, String message) {
        synchronized (DownloadListener.class) {
            for (DownloadListener listener : preloader.listeners) {
                if (listener != null) {
                    listener.onStatusMessage(preloadConfig, status, message);
                }
            }
        }
    }

    public final void preload(DownloadListener listener) {
        // While a download is running, a new caller is only added to the listener list.
        if (this.loading) {
            synchronized (DownloadListener.class) {
                this.listeners.add(listener);
            }
            return;
        }
        this.listeners.add(listener);
        // If the final file already exists, the call is treated as complete: the config gets
        // syt(1), listeners get 200, and the config is released from SessionRegistry.
        if (this.finalFile.exists()) {
            this.config.syt(1);
            notifyProgress(this.config, 200);
            SessionRegistry.release(this.config);
            return;
        }
        // Unless wki() is true, a temp file that already reaches rhi() bytes, or a positive fou()
        // limit, also counts as done. For example, with rhi 500000 and fou 300000, a 320000-byte
        // temp file completes through the second check.
        if (!this.config.wki()) {
            if (this.tempFile.length() >= this.config.rhi()) {
                this.config.syt(1);
                notifyProgress(this.config, 200);
                SessionRegistry.release(this.config);
                return;
            } else if (this.config.fou() > 0 && this.tempFile.length() >= this.config.fou()) {
                this.config.syt(1);
                notifyProgress(this.config, 200);
                SessionRegistry.release(this.config);
                return;
            }
        }
        this.loading = true;
        this.config.syt(0);
        // Uses the client from ConfigHolder2's config when there is one, otherwise a new builder
        // tagged "v_preload". Three config values are applied as millisecond durations.
        ubx.kq clientBuilder = ConfigHolder2.getConfig() != null ? ConfigHolder2.getConfig().oq() : new ubx.kq("v_preload");
        clientBuilder.kq(this.config.gm(), TimeUnit.MILLISECONDS).oq(this.config.fax(), TimeUnit.MILLISECONDS).bob(this.config.mq(), TimeUnit.MILLISECONDS);
        ubx client = clientBuilder.kq();
        vvw.kq requestBuilder = new vvw.kq();
        long length = this.tempFile.length();
        int rangeEnd = this.config.rhi();
        boolean unbounded = this.config.wki();
        int limit = this.config.fou();
        // Without a smaller limit the range stays open-ended
        boolean openRange = true;
        // When fou() is positive and below vvw(), the range ends at fou() unless wki() keeps it
        // open. When fou() is positive but not below vvw(), the range stays open. When fou() is
        // zero or less, wki() decides, and a closed range ends at rhi(). For example, length 1000,
        // fou 4000, vvw 10000 and wki false give bytes=1000-4000.
        if (limit > 0) {
            if (limit < this.config.vvw()) {
                openRange = unbounded;
                rangeEnd = limit;
            }
        } else {
            openRange = unbounded;
        }
        requestBuilder.kq("videoPreload").kq(6);
        if (openRange) {
            // An open range asks for bytes=<length>-, meaning everything from the resume offset to
            // the end.
            requestBuilder.kq("RANGE", StringConcat.concatWithLong("bytes=", length, "-")).oq(this.config.mxq()).kq().oq();
        } else {
            requestBuilder.kq("RANGE", "bytes=" + length + "-" + rangeEnd).oq(this.config.mxq()).kq().oq();
        }
        oq_2 call = client.kq(requestBuilder.oq());
        // The callback records this preloader and the resume offset the request started from.
        PreloadCallback callback = new PreloadCallback();
        callback.preloader = this;
        callback.startOffset = length;
        call.kq(callback);
    }
}
