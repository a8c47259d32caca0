package com.google.android.exoplayer2.source.rtsp;

/** Runs one of the RTSP media period's listener callbacks, chosen by the index given at construction. */
public final class OooO0o implements Runnable {
    public final int OooO0O0;
    public final RtspMediaPeriod OooO0OO;

    public OooO0o(RtspMediaPeriod rtspMediaPeriod, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = rtspMediaPeriod;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 runs the first listener callback; every other value runs the second. Both take
        // only the period held since construction.
        switch (this.OooO0O0) {
            case 0:
                RtspMediaPeriod.InternalListener.OooO00o(this.OooO0OO);
                break;
            default:
                RtspMediaPeriod.InternalListener.OooO0O0(this.OooO0OO);
                break;
        }
    }
}
