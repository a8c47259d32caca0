package com.google.android.exoplayer2;

import android.util.Pair;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.collect.ImmutableList;

public final class o000oOoO implements Runnable {
    public final int OooO0O0;
    public final Object OooO0OO;
    public final Object OooO0Oo;
    public final Object OooO0o0;

    /**
     * The owner comes before the selector in the arguments, while the fields store the selector
     * first.
     */
    public o000oOoO(Object owner, int type, Object payload, Object extra) {
        this.OooO0O0 = type;
        this.OooO0OO = owner;
        this.OooO0Oo = payload;
        this.OooO0o0 = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                MediaPeriodQueue.OooO00o((MediaPeriodQueue) this.OooO0OO, (ImmutableList.Builder) this.OooO0Oo, (MediaSource.MediaPeriodId) this.OooO0o0);
                return;
            default:
                MediaSourceList.ForwardingEventListener.OooOO0O((MediaSourceList.ForwardingEventListener) this.OooO0OO, (Pair) this.OooO0Oo, (Exception) this.OooO0o0);
                return;
        }
    }
}
