package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class OooOOOO implements ListenerSet.Event {
    public final int OooO0O0;
    public final int OooO0OO;

    /**
     * The arguments are the value first and the selector second, which is the reverse of the field
     * order.
     */
    public OooOOOO(int value, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.OooO0O0) {
            case 0:
                ExoPlayerImpl.OooOoOO(this.OooO0OO, (Player.Listener) listener);
                return;
            default:
                ExoPlayerImpl.OooOO0(this.OooO0OO, (Player.Listener) listener);
                return;
        }
    }
}
