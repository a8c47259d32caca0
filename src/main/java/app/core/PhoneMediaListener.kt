/*
 * Switches a MediaPhoneView between its video and its still image as ExoPlayer reports progress.
 * The first rendered frame shows the video and hides the thumbnail. A playback error hides the
 * video and loads an image into the thumbnail, passing the full and thumbnail URLs and the view's
 * lifecycle.
 */
package app.core

import android.view.View
import com.calvofen.flash.call.customview.MediaPhoneView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class PhoneMediaListener(
    val view: MediaPhoneView
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        error.message
        with(view) {
            thumbView.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            loadImage(
                thumbView,
                fullImageUrl,
                thumbUrl,
                lifecycle
            )
        }
    }

    override fun onRenderedFirstFrame() {
        with(view) {
            thumbView.visibility = View.GONE
            videoView.visibility = View.VISIBLE
        }
    }
}
