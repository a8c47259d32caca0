/*
 * Listens to an ExoPlayer and makes the holder's contentPlayer view visible once play-when-ready
 * becomes true; it never hides that view again.
 */
package app.core;

import android.view.View;

import com.google.android.exoplayer2.Player;

public final class PlayerVisibilityListener implements Player.Listener {
    public final ViewBindingBase3 holder;

    public PlayerVisibilityListener(ViewBindingBase3 holder) {
        this.holder = holder;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Only calls the default; nothing here reacts to playback actually starting or stopping.
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
        // Acts on the request to play, whatever the reason code, which can come before playback
        // begins.
        if (playWhenReady) {
            this.holder.contentPlayer.setVisibility(View.VISIBLE);
        }
    }
}
