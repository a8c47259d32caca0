/*
 * Shows a background model in one of two views: a Glide-loaded image, or a muted, looping
 * ExoPlayer video in a StyledPlayerView, with the other view hidden. setData picks the mode from
 * whether pathVideo is empty. setVideo builds one player per instance on first use and ties
 * playback to the given lifecycle: the media is loaded and played on resume, detached and paused
 * on stop, and released on destroy. The player and the last video URI are state shared between
 * calls, the error listener and the lifecycle observers.
 */
package com.calvofen.flash.call.ui.edit_background

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.calvofen.flash.call.utils.visible
import com.calvofen.flash.common.view.gone
import com.calvofen.flash.data.models.background.BackgroundModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView

class BackgroundUtils {

    /**
     * Built on the first setVideo call that has a non-null context. While it is null, the
     * observer's resume and stop branches do nothing. It is set back to null on ON_DESTROY, so a
     * later setVideo call builds a fresh player.
     */
    private var player: Player? = null
    /**
     * Holds the URI from the latest setVideo call, so an error retry uses it rather than the URI
     * captured when the listener was created.
     */
    private var videoUri: Uri? = null
    fun setData(
        context: Context?,
        videoView: StyledPlayerView,
        imageView: ImageView,
        backgroundModel: BackgroundModel,
        lifecycle: Lifecycle
    ) {
        // An empty pathVideo selects the image branch using urlPhoto; any non-empty path is parsed
        // as a URI for the video branch. Visibility changes are posted so they run on each view's
        // message queue.
        if (backgroundModel.pathVideo.isEmpty()) {
            videoView.post { videoView.gone() }
            imageView.post { imageView.visibility = View.VISIBLE }
            setImage(context, imageView, backgroundModel.urlPhoto)
        } else {
            imageView.post { imageView.gone() }
            videoView.post { videoView.visibility = View.VISIBLE }
            val uri = backgroundModel.pathVideo.toUri()
            setVideo(context, videoView, uri, lifecycle)
        }
    }

    private fun setImage(context: Context?, imgBg: ImageView, urlPhoto: String) {
        // With a null context nothing is loaded, and the image view keeps its current content.
        context?.let {
            Glide.with(it).load(urlPhoto).into(imgBg)
        }
    }

    private fun setVideo(
        context: Context?,
        playerView: StyledPlayerView,
        uri: Uri,
        lifecycle: Lifecycle,
        retryWithError: Boolean = true
    ) {
        videoUri = uri
        // The listener is attached only when the player is created, so repeated calls do not stack
        // listeners.
        if (player == null) {
            player = context?.let { ExoPlayer.Builder(it).build() }
            player?.addListener(object : Player.Listener {
                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                    super.onPlayWhenReadyChanged(playWhenReady, reason)
                    Log.d("vvvesss", "onPlayWhenReadyChanged: $playWhenReady  $reason")
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    Log.d("vvvesss", "onPlayerError: ${error.errorCodeName}")
                    // The retry passes retryWithError as false and the latest videoUri, which also
                    // registers another lifecycle observer.
                    if (error.errorCode == 1004 && retryWithError) {
                        setVideo(context, playerView, videoUri ?: uri, lifecycle, false)
                    }
                }
            })
        }
        // A new observer is added on every setVideo call, and each one removes itself on
        // ON_DESTROY.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // On each resume the media item is set again from this call's uri and playback
                // restarts muted, repeating all, and zoomed to fill the view.
                if (event == Lifecycle.Event.ON_RESUME) {
                    Log.d("vvvet", "onStateChanged: ${playerView.id} ${playerView.hashCode()}")
                    player?.let {
                        val mediaItem = MediaItem.fromUri(uri)
                        it.setMediaItem(mediaItem)
                        it.repeatMode = Player.REPEAT_MODE_ALL
                        it.volume = 0f
                        it.prepare()
                        it.play()
                        playerView.visible(true)
                        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                        playerView.player = it
                    }
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    Log.e("ABC", "stop: ")
                    // The view is detached before pausing, and the player is kept so the next
                    // resume can reuse it.
                    playerView.player = null
                    player?.pause()
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    Log.e("ABC", "destroy: ")
                    player?.release()
                    player = null
                    lifecycle.removeObserver(this)
                }
            }
        })
    }
}
