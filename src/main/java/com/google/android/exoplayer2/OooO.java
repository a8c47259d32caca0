/*
 * Carries a boolean and a selector so a ListenerSet can deliver them to each registered listener.
 * invoke casts the listener to Player.Listener and passes it with the boolean to one of three
 * static handlers, chosen by the selector.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class OooO implements ListenerSet.Event {
    public final int OooO0O0;
    public final boolean OooO0OO;

    /**
     * The arguments are the flag first and the selector second, which is the reverse of the field
     * order.
     */
    public OooO(boolean flag, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = flag;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.OooO0O0) {
            case 0:
                ExoPlayerImpl.OooOoo0(this.OooO0OO, (Player.Listener) listener);
                return;
            case 1:
                ExoPlayerImpl.OooOo0O(this.OooO0OO, (Player.Listener) listener);
                return;
            // Any selector other than 0 or 1, negatives included, reaches this handler.
            default:
                ExoPlayerImpl.ComponentListener.OooO0o0(this.OooO0OO, (Player.Listener) listener);
                return;
        }
    }
}
