/*
 * Runnable that holds a timestamp and two untyped objects and, when run, hands them to one static
 * method chosen by mode. Mode 0 sends a String and a Context to ActivityLifecycleTracker. Mode 1
 * goes to a VideoRendererEventListener dispatcher. Any other value goes to k5.OooO00o with a
 * Thread.
 */
package app.core;

import android.content.Context;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class LoggingTask implements Runnable {

    public final int mode;
    public final Object payload;
    public final Object context;
    public final long timestamp;

    /**
     * In this general form the caller's mode decides how run() casts payload and context, so both
     * objects must match that branch's types or run() throws ClassCastException.
     */
    public LoggingTask(Object obj, Object obj2, long timestamp, int mode) {
        this.mode = mode;
        this.payload = obj;
        this.context = obj2;
        this.timestamp = timestamp;
    }

    public LoggingTask(long timestamp, String str, Context appContext) {
        // Fixes mode 0, the branch that reads payload as a String and context as a Context.
        this.mode = 0;
        this.timestamp = timestamp;
        this.payload = str;
        this.context = appContext;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String str = (String) this.payload;
                Context appContext = (Context) this.context;
                ActivityLifecycleTracker.OooO0O0(this.timestamp, str, appContext);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.OooO0Oo((VideoRendererEventListener.EventDispatcher) this.payload, this.context, this.timestamp);
                return;
            default:
                com.applovin.impl.k5.OooO00o((com.applovin.impl.k5) this.payload, (Thread) this.context, this.timestamp);
                return;
        }
    }
}
