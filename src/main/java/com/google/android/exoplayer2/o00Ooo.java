package com.google.android.exoplayer2;

import android.util.Pair;

public final class o00Ooo implements Runnable {
    public final int OooO0O0;
    public final MediaSourceList.ForwardingEventListener OooO0OO;
    public final Pair OooO0Oo;

    /**
     * Both references are held in final fields, so running the same instance twice calls the same
     * method with the same objects.
     */
    public o00Ooo(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = forwardingEventListener;
        this.OooO0Oo = pair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0, 1 and 2 each have their own case. A selector of 3, or any other value
        // including negatives, reaches the last method.
        switch (this.OooO0O0) {
            case 0:
                MediaSourceList.ForwardingEventListener.OooO0oO(this.OooO0OO, this.OooO0Oo);
                return;
            case 1:
                MediaSourceList.ForwardingEventListener.OooOO0o(this.OooO0OO, this.OooO0Oo);
                return;
            case 2:
                MediaSourceList.ForwardingEventListener.OooO0Oo(this.OooO0OO, this.OooO0Oo);
                return;
            default:
                MediaSourceList.ForwardingEventListener.OooO0O0(this.OooO0OO, this.OooO0Oo);
                return;
        }
    }
}
