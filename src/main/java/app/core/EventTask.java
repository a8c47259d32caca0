/*
 * Runnable that carries a timestamp and a payload and, when run, forwards both to one static
 * method chosen by mode: modes 0 and 1 pass the payload as a String to ActivityLifecycleTracker,
 * and any other mode passes it as an EventDispatcher.
 */
package app.core;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class EventTask implements Runnable {

    public final int mode;

    public final Object payload;

    public final long timestamp;

    /**
     * The caller must pass 0 or 1 here, since any other mode makes run() cast this String payload
     * to EventDispatcher and throw ClassCastException.
     */
    public EventTask(long timestamp, String str, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.payload = str;
    }

    public EventTask(AudioRendererEventListener.EventDispatcher dispatcher, long timestamp) {
        // Fixed at 2 so run() takes the default branch, which matches the dispatcher payload.
        this.mode = 2;
        this.payload = dispatcher;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActivityLifecycleTracker.OooO0o(this.timestamp, (String) this.payload);
                return;
            case 1:
                ActivityLifecycleTracker.OooO0Oo(this.timestamp, (String) this.payload);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.OooO00o((AudioRendererEventListener.EventDispatcher) this.payload, this.timestamp);
                return;
        }
    }
}
