package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds no state, so every instance dispatches identically.
 */
public final class OooOO0 implements ListenerSet.Event {

    public OooOO0() {
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ExoPlayerImpl.OooOOoo((Player.Listener) listener);
    }
}
