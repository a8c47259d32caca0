/*
 * Builds a new audio-only ExoPlayer each time it is invoked as a zero-argument function, using the
 * context and settings of an ExoPlayerMusic. It turns off decoder fallback and extension
 * renderers, keeps a short buffer, limits audio bitrate and disables video tracks. It then copies
 * playWhenReady from musicPlayer and wires up its listeners.
 */
package com.calvofen.flash.call.utils

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

internal class PlayerCreator(private val musicPlayer: ExoPlayerMusic) :
    () -> ExoPlayer {
    override fun invoke(): ExoPlayer {
        val renderersFactory = DefaultRenderersFactory(musicPlayer.context)
            .setEnableDecoderFallback(false)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        // Playback starts once 0.5 s is buffered, or 1 s after a rebuffer, and the buffer is kept
        // between 2.5 and 7 s.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                /* minBufferMs */ 2500,
                /* maxBufferMs */ 7000,
                /* bufferForPlaybackMs */ 500,
                /* bufferForPlaybackAfterRebufferMs */ 1000
            )
            .build()
        val trackSelector = DefaultTrackSelector(musicPlayer.context).apply {
            // Audio is limited to 128 kbit/s, and video tracks are disabled.
            parameters = buildUponParameters()
                .setMaxAudioBitrate(128000)
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
                .build()
        }
        return ExoPlayer.Builder(musicPlayer.context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build().apply {
                this.playWhenReady = musicPlayer.playWhenReady
                // The optional listener goes into musicPlayer.listeners, not onto the player. The
                // player gets musicPlayer itself as its listener on the next line.
                musicPlayer.listener?.let { musicPlayer.listeners.add(it) }
                musicPlayer.let { this.addListener(it) }
            }
    }

}
