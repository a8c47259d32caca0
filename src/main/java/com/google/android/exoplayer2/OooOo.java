package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class OooOo implements ListenerSet.Event {
    public final int OooO0O0;
    public final Player.PositionInfo OooO0OO;
    public final Player.PositionInfo OooO0Oo;

    public OooOo(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = oldPosition;
        this.OooO0Oo = newPosition;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Unlike the sibling event classes, the int is not switched on here. It is forwarded as
        // the handler's first argument.
        int i = this.OooO0O0;
        ExoPlayerImpl.OooOOOO(i, this.OooO0OO, this.OooO0Oo, (Player.Listener) listener);
    }
}
