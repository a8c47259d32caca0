package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class OooO0O0 implements ListenerSet.Event {
    public final int OooO0O0;
    public final Object OooO0OO;
    public final int OooO0Oo;

    /**
     * The payload is cast only inside invoke, so a payload whose type does not match the selector
     * fails with ClassCastException at delivery, not here.
     */
    public OooO0O0(Object payload, int index, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = payload;
        this.OooO0Oo = index;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.OooO0O0) {
            case 0:
                ExoPlayerImpl.OooOOO0((PlaybackInfo) this.OooO0OO, this.OooO0Oo, (Player.Listener) listener);
                return;
            case 1:
                ExoPlayerImpl.OooO0oo((PlaybackInfo) this.OooO0OO, this.OooO0Oo, (Player.Listener) listener);
                return;
            default:
                ExoPlayerImpl.OooOo00((MediaItem) this.OooO0OO, this.OooO0Oo, (Player.Listener) listener);
                return;
        }
    }
}
