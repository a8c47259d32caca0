package app.core

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/**
 * An ExoPlayer and how it plays: [play] takes a file path or a url. While [lifecycleEnabled], the
 * [lifecycleObserver] pauses playback when the host stops and resumes it, if it was playing, when
 * the host starts again.
 */
class PlayerController(
    context: Context,
    private val looping: Boolean,
    /** Where playback starts, in milliseconds. */
    private val positionMs: Long
) {
    private val player: ExoPlayer = ExoPlayer.Builder(context).build()

    var lifecycleEnabled = false
    var lifecycle: Lifecycle? = null

    private var resumeOnStart = false

    val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (!lifecycleEnabled) return@LifecycleEventObserver
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                resumeOnStart = player.isPlaying
                player.pause()
            }
            Lifecycle.Event.ON_START -> if (resumeOnStart) player.play()
            else -> {}
        }
    }

    fun getPlayer(): ExoPlayer = player

    fun play(uri: String, looping: Boolean = this.looping, autoPlay: Boolean = true) {
        player.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player.setMediaItem(MediaItem.fromUri(uri), positionMs)
        player.playWhenReady = autoPlay
        player.prepare()
    }

    /** Stops following the host and frees the player; it cannot play again. */
    fun release() {
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
        player.release()
    }
}
