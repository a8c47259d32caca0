/*
 * Runnable that carries an audio event dispatcher and an exception. When run, it passes both to
 * one of two static EventDispatcher methods, chosen by the integer type given at construction.
 */
package app.core;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioErrorTask implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;
    public final int type;

    public AudioErrorTask(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        type = i;
        dispatcher = eventDispatcher;
        exception = exc;
    }

    @Override
    public final void run() {
        // Only 0 selects the first call. Every other value, including negatives, takes the default
        // branch.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO0O0(this.dispatcher, this.exception);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.OooO0oo(this.dispatcher, this.exception);
                return;
        }
    }
}
