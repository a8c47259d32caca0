/*
 * Runnable that holds a dispatcher, a decoder name and two millisecond values. When run, it
 * forwards them to either the audio or the video EventDispatcher, depending on type.
 */
package app.core;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DecoderInitTask implements Runnable {
    /**
     * Must be an audio EventDispatcher when type is 0 and a video EventDispatcher otherwise, or
     * the cast in run throws ClassCastException.
     */
    public final Object target;
    public final int type;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public DecoderInitTask(Object obj, String str, long j, long j2, int i) {
        type = i;
        target = obj;
        decoderName = str;
        initializedTimestampMs = j;
        initializationDurationMs = j2;
    }

    @Override
    public final void run() {
        // Both branches receive the same name and both long values in the same order. Only the
        // dispatcher class and the cast differ.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooOO0((AudioRendererEventListener.EventDispatcher) this.target, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.OooO0oo((VideoRendererEventListener.EventDispatcher) this.target, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
        }
    }
}
