package com.google.android.exoplayer2;

import android.util.Pair;

import com.google.android.exoplayer2.source.MediaLoadData;

public final class o00Oo0 implements Runnable {
    public final int OooO0O0;
    public final MediaSourceList.ForwardingEventListener OooO0OO;
    public final Pair OooO0Oo;
    public final MediaLoadData OooO0o0;

    /**
     * No null checks happen here; the references are stored and forwarded unchanged.
     */
    public o00Oo0(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, MediaLoadData mediaLoadData, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = forwardingEventListener;
        this.OooO0Oo = pair;
        this.OooO0o0 = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                MediaSourceList.ForwardingEventListener.OooO0oo(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
            default:
                MediaSourceList.ForwardingEventListener.OooO(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
        }
    }
}
