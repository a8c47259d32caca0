/*
 * Builds a muted, video-only ExoPlayer for an ExoPlayerManager, taking the context, repeat flag
 * and listeners from that manager. Each invoke call makes a new player with fixed buffer sizes and
 * a video size cap chosen by CurrentInfoApp.deviceTier. It then registers the manager as the
 * player's listener.
 */
package com.calvofen.flash.call.ui.pre_view_background_new

import com.calvofen.flash.call.utils.CurrentInfoApp
import com.calvofen.flash.call.utils.DeviceTier
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.util.Objects

class PlayerFactory(private val manager: ExoPlayerManager) : () -> ExoPlayer {

    override fun invoke(): ExoPlayer {
        val renderersFactory = DefaultRenderersFactory(manager.context).apply {
            setEnableDecoderFallback(false)
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        }
        // The buffer is kept between 3 and 10 seconds of media, and playback starts after 500 ms
        // is buffered, or 1000 ms after a rebuffer.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                /* minBufferMs = */ 3000,
                /* maxBufferMs = */ 10_000,
                /* bufferForPlaybackMs = */ 500,
                /* bufferForPlaybackAfterRebufferMs = */ 1000
            )
            .build()

        val tier = CurrentInfoApp.deviceTier

        val trackSelector = DefaultTrackSelector(manager.context).apply {
            // Audio tracks are disabled, so only video is selected, and a track above the size cap
            // may still be chosen if no track fits under it.
            val params = buildUponParameters()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                .setExceedVideoConstraintsIfNecessary(true)

            Objects.toString(tier)
            // Limit the video size by how capable the device is
            when (tier) {
                // The high tier removes the size limit; any other unmatched tier keeps the
                // selector's defaults.
                DeviceTier.HIGH -> params.setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
                DeviceTier.MID -> params.setMaxVideoSize(1280, 720)
                // For example, a low-tier device is capped at 854x480 and also gets the lowest
                // bitrate track.
                DeviceTier.LOW -> params.setMaxVideoSize(854, 480).setForceLowestBitrate(true)
                else -> Unit
            }
            // The parameters are applied only after the tier limits are added to the builder, so
            // the limits take effect.
            setParameters(params)
        }

        return ExoPlayer.Builder(manager.context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
            .apply {
                // With repeat off, the player loads media but does not start on its own.
                playWhenReady = manager.repeatEnabled
                volume = 0F
                // manager.externalListener joins manager.listeners before the manager registers
                // itself as the player listener.
                manager.externalListener?.also { manager.listeners.add(it) }
                addListener(manager)
            }
    }

}
