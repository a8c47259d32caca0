package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class OooO0o implements ListenerSet.Event {
    public final int OooO0O0;
    public final PlaybackInfo OooO0OO;

    /**
     * Selectors 0 through 7 map to the explicit cases. A selector of 8, or any other value, falls
     * through to the default handler.
     */
    public OooO0o(PlaybackInfo playbackInfo, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = playbackInfo;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // The same PlaybackInfo reference is passed unchanged, so every listener this event is
        // invoked for receives the same object.
        switch (this.OooO0O0) {
            case 0:
                ExoPlayerImpl.OooOo(this.OooO0OO, (Player.Listener) listener);
                return;
            case 1:
                ExoPlayerImpl.OooOoO(this.OooO0OO, (Player.Listener) listener);
                return;
            case 2:
                ExoPlayerImpl.OooOO0o(this.OooO0OO, (Player.Listener) listener);
                return;
            case 3:
                ExoPlayerImpl.OooOOO(this.OooO0OO, (Player.Listener) listener);
                return;
            case 4:
                ExoPlayerImpl.OooOo0o(this.OooO0OO, (Player.Listener) listener);
                return;
            case 5:
                ExoPlayerImpl.OooOo0(this.OooO0OO, (Player.Listener) listener);
                return;
            case 6:
                ExoPlayerImpl.OooO0Oo(this.OooO0OO, (Player.Listener) listener);
                return;
            case 7:
                ExoPlayerImpl.OooO0o0(this.OooO0OO, (Player.Listener) listener);
                return;
            default:
                ExoPlayerImpl.OooO0o(this.OooO0OO, (Player.Listener) listener);
                return;
        }
    }
}
