package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class OooO0OO implements ListenerSet.Event {
    public final int OooO0O0;
    public final Object OooO0OO;

    /**
     * The selector must match the payload's runtime type. For example, selector 4 with a VideoSize
     * payload compiles but throws ClassCastException when invoke runs.
     */
    public OooO0OO(Object payload, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = payload;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.OooO0O0) {
            case 0:
                ExoPlayerImpl.OooO0OO((MediaMetadata) this.OooO0OO, (Player.Listener) listener);
                return;
            case 1:
                ExoPlayerImpl.OooO((AudioAttributes) this.OooO0OO, (Player.Listener) listener);
                return;
            case 2:
                ExoPlayerImpl.OooOoO0((TrackSelectionParameters) this.OooO0OO, (Player.Listener) listener);
                return;
            case 3:
                // The list is cast as a raw List, so the types of its elements are not checked
                // here.
                ExoPlayerImpl.ComponentListener.OooO00o((List) this.OooO0OO, (Player.Listener) listener);
                return;
            case 4:
                ExoPlayerImpl.ComponentListener.OooO0Oo((CueGroup) this.OooO0OO, (Player.Listener) listener);
                return;
            case 5:
                ExoPlayerImpl.ComponentListener.OooO0oO((ExoPlayerImpl.ComponentListener) this.OooO0OO, (Player.Listener) listener);
                return;
            case 6:
                ExoPlayerImpl.ComponentListener.OooO0O0((Metadata) this.OooO0OO, (Player.Listener) listener);
                return;
            case 7:
                ExoPlayerImpl.ComponentListener.OooO0OO((DeviceInfo) this.OooO0OO, (Player.Listener) listener);
                return;
            // Selector 8 and every value not listed above, such as -1, reach the VideoSize
            // handler.
            default:
                ExoPlayerImpl.ComponentListener.OooO0oo((VideoSize) this.OooO0OO, (Player.Listener) listener);
                return;
        }
    }
}
