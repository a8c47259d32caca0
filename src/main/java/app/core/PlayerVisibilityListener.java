package app.core;

import com.google.android.exoplayer2.Player;

public final class PlayerVisibilityListener implements Player.Listener {
    public final ViewBindingBase3 holder;

    public PlayerVisibilityListener(ViewBindingBase3 holder) {
        this.holder = holder;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
        Player.Listener.super.onIsPlayingChanged(z);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        Player.Listener.super.onPlayWhenReadyChanged(z, i);
        // The content player is shown once playback is requested. Nothing here hides it again when
        // playback stops.
        if (z) {
            this.holder.contentPlayer.setVisibility(0);
        }
    }
}
