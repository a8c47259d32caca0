/*
 * ExoPlayer listener that drives a DialogPromoFull from playback events. The countdown starts when
 * the first frame renders or the player error changes, and the last frame is shown when playback
 * ends.
 */
package app.core;

import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.Objects;

import kotlin.ResultKt;

public final class PlayerStateListener implements Player.Listener {
    public final DialogPromoFull dialog;
    public PlayerStateListener(DialogPromoFull dialogPromoFull) {
        this.dialog = dialogPromoFull;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        DialogPromoFull dialogPromoFull = this.dialog;
        try {
            // State 4 is Player.STATE_ENDED. A throw from showLastFrame is wrapped by
            // ResultKt.createFailure and is not propagated to the player.
            if (playbackState == 4) {
                dialogPromoFull.showLastFrame();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
        String tag = this.dialog.TAG;
        Objects.toString(error);
        // Both an error change and the first rendered frame call startCountDown, so it can run
        // more than once in one playback.
        this.dialog.startCountDown();
    }

    @Override
    public final void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
        this.dialog.startCountDown();
    }
}
