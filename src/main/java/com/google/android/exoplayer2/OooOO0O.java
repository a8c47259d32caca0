package com.google.android.exoplayer2;

public final class OooOO0O implements Runnable {
    public final int OooO0O0;
    public final Object OooO0OO;
    public final Object OooO0Oo;

    /**
     * The casts happen only in run, so mismatched objects fail on whichever thread runs this.
     */
    public OooOO0O(int type, Object first, Object second) {
        this.OooO0O0 = type;
        this.OooO0OO = first;
        this.OooO0Oo = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                ExoPlayerImpl.OooOOo((ExoPlayerImpl) this.OooO0OO, (ExoPlayerImplInternal.PlaybackInfoUpdate) this.OooO0Oo);
                return;
            default:
                ExoPlayerImplInternal.OooO0O0((ExoPlayerImplInternal) this.OooO0OO, (PlayerMessage) this.OooO0Oo);
                return;
        }
    }
}
