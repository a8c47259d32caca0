/*
 * Runnable that holds an audio event dispatcher and a DecoderCounters instance. When run, it hands
 * both to one of two static EventDispatcher methods, chosen by type.
 */
package app.core;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class DecoderCountersTask implements Runnable {
    public final int type;
    public final DecoderCounters counters;
    public final AudioRendererEventListener.EventDispatcher dispatcher;

    public DecoderCountersTask(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        type = i;
        dispatcher = eventDispatcher;
        counters = decoderCounters;
    }

    @Override
    public final void run() {
        // Type 0 calls the first method. Any other value, including negative ones, calls the
        // second, so no type is ever rejected.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO0o0(this.dispatcher, this.counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.OooO(this.dispatcher, this.counters);
                return;
        }
    }
}
