package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class OooOOO implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, ExoPlayerImplInternal.PlaybackInfoUpdateListener {
    public final int OooO0O0;
    public final ExoPlayerImpl OooO0OO;

    public OooOOO(ExoPlayerImpl exoPlayerImpl, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = exoPlayerImpl;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object listener) {
        // Only this invoke reads the selector. A value of 0 picks the first handler; any other
        // value picks the second.
        switch (this.OooO0O0) {
            case 0:
                ExoPlayerImpl.OooO00o(this.OooO0OO, (Player.Listener) listener);
                return;
            default:
                ExoPlayerImpl.OooO0oO(this.OooO0OO, (Player.Listener) listener);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object listener, FlagSet flagSet) {
        ExoPlayerImpl.OooOOo0(this.OooO0OO, (Player.Listener) listener, flagSet);
    }

    @Override // com.google.android.exoplayer2.ExoPlayerImplInternal.PlaybackInfoUpdateListener
    public void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        ExoPlayerImpl.OooOO0O(this.OooO0OO, playbackInfoUpdate);
    }
}
