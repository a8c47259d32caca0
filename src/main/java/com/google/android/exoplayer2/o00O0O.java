package com.google.android.exoplayer2;

import android.util.Pair;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

public final class o00O0O implements Runnable {
    public final int OooO0O0;
    public final MediaSourceList.ForwardingEventListener OooO0OO;
    public final Pair OooO0Oo;
    public final LoadEventInfo OooO0o0;
    public final MediaLoadData OooO0o;

    public o00O0O(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = forwardingEventListener;
        this.OooO0Oo = pair;
        this.OooO0o0 = loadEventInfo;
        this.OooO0o = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                MediaSourceList.ForwardingEventListener.OooO0o0(this.OooO0OO, this.OooO0Oo, this.OooO0o0, this.OooO0o);
                return;
            case 1:
                MediaSourceList.ForwardingEventListener.OooOO0(this.OooO0OO, this.OooO0Oo, this.OooO0o0, this.OooO0o);
                return;
            // Selector 2, and any value other than 0 or 1, runs this third method.
            default:
                MediaSourceList.ForwardingEventListener.OooO0OO(this.OooO0OO, this.OooO0Oo, this.OooO0o0, this.OooO0o);
                return;
        }
    }
}
