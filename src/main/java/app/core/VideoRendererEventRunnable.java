/*
 * Runnable that passes an event dispatcher and a DecoderCounters object to one of two static
 * methods on VideoRendererEventListener.EventDispatcher. Type 0 selects the first method, and any
 * other value selects the second.
 */
package app.core;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoRendererEventRunnable implements Runnable {
    public final int type;
    public final DecoderCounters counters;
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public VideoRendererEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.type = i;
        this.dispatcher = eventDispatcher;
        // Only the reference is stored, so the callee sees the counters as they are when run
        // executes, not when the runnable was created.
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                VideoRendererEventListener.EventDispatcher.OooO0OO(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.OooO0oO(this.dispatcher, this.counters);
                return;
        }
    }
}
