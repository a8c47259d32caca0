/*
 * Wraps one of three static ProgressiveMediaPeriod methods as a Runnable. Each takes the period
 * stored at construction, so the call can be posted and run later.
 */
package com.google.android.exoplayer2.source;

/** Runs one of the media period's callbacks, chosen by the index given at construction. */
public final class OooO0OO implements Runnable {
    public final int OooO0O0;
    public final ProgressiveMediaPeriod OooO0OO;

    public OooO0OO(ProgressiveMediaPeriod progressiveMediaPeriod, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = progressiveMediaPeriod;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                ProgressiveMediaPeriod.OooO0Oo(this.OooO0OO);
                break;
            case 1:
                ProgressiveMediaPeriod.OooO0OO(this.OooO0OO);
                break;
            // Index 2 and any index above it, such as 9, run this third method.
            default:
                ProgressiveMediaPeriod.OooO00o(this.OooO0OO);
                break;
        }
    }
}
