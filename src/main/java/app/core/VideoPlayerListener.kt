/*
 * Reacts once to a change in the player's playing state and hides the player and badge views on a
 * playback error.
 */
package app.core

import android.view.View
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class VideoPlayerListener(
    val playerHolder: VideoItemBinding,
    val fragment: PreviewBackgroundNewFragment
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        runOnMainDelayed(300, {
            fragment.onVideoPlaying(playerHolder)
        })
        // The fragment is notified on the first change whether playback starts or stops; the
        // listener then removes itself, so later changes never reach the fragment.
        playerHolder.playerView.player?.removeListener(this)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        playerHolder.playerView.visibility = View.GONE
        playerHolder.imageBadge.visibility = View.GONE
    }
}
