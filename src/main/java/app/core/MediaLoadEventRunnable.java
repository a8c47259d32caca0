/*
 * Carries a media-load notification to a MediaSourceEventListener as a Runnable, so it can be
 * posted and run later. The kind picks one of three static EventDispatcher methods, and each
 * receives the dispatcher, listener, load info and load data captured here.
 */
package app.core;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaLoadEventRunnable implements Runnable {
    public final int kind;
    public final MediaSourceEventListener.EventDispatcher dispatcher;

    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;

    public MediaLoadEventRunnable(final MediaSourceEventListener.EventDispatcher eventDispatcher, final MediaSourceEventListener listener, final LoadEventInfo loadInfo, final MediaLoadData loadData, final int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 pick fixed methods; every other value, including negatives, takes the
        // default branch.
        switch (this.kind) {
            case 0: {
                MediaSourceEventListener.EventDispatcher.OooO0o(this.dispatcher, this.listener, this.loadInfo, this.loadData);
                break;
            }
            case 1: {
                MediaSourceEventListener.EventDispatcher.OooO0OO(this.dispatcher, this.listener, this.loadInfo, this.loadData);
                break;
            }
            default: {
                MediaSourceEventListener.EventDispatcher.OooO00o(this.dispatcher, this.listener, this.loadInfo, this.loadData);
                break;
            }
        }
    }
}
