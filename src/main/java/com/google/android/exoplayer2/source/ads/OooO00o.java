/*
 * Binds an AdsMediaSource and its ComponentListener to one of two static methods, so the pair can
 * be run later as a Runnable. Both references are fixed at construction.
 */
package com.google.android.exoplayer2.source.ads;

/** Runs one of the ads media source's callbacks, chosen by the index given at construction. */
public final class OooO00o implements Runnable {
    public final int OooO0O0;
    public final AdsMediaSource OooO0OO;
    public final AdsMediaSource.ComponentListener OooO0Oo;

    public OooO00o(AdsMediaSource adsMediaSource, AdsMediaSource.ComponentListener componentListener, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = adsMediaSource;
        this.OooO0Oo = componentListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                AdsMediaSource.OooO0OO(this.OooO0OO, this.OooO0Oo);
                break;
            // Every index other than 0 runs this method with the same two arguments.
            default:
                AdsMediaSource.OooO0O0(this.OooO0OO, this.OooO0Oo);
                break;
        }
    }
}
