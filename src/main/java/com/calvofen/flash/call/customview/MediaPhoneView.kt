/*
 * Shows a call background as either a still image or a muted, looping video in one frame. setMedia
 * compares the requested video URL with the current one. With no video, it releases any player and
 * shows the full image with the small image as a placeholder. With a new video, it shows a still
 * from that video, then builds an ExoPlayer whose renderers, track limits and buffers follow
 * CurrentInfoApp.deviceTier and whose data source follows the URI scheme. With the same video, it
 * reattaches the existing player and resumes it. Image loads go through Glide and wait for layout
 * while the view has no size.
 */
package com.calvofen.flash.call.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.CurrentInfoApp
import com.calvofen.flash.call.utils.DeviceTier
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import app.core.LocaleHelper
import app.core.ImageLoadLayoutListener
import app.core.PhoneMediaListener
import app.core.PlayerLifecycleObserver

class MediaPhoneView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, defaultFlags) {


    /**
     * Added to every player built in setMedia and removed again in releasePlayer.
     */
    private val playerListener = PhoneMediaListener(this)

    internal var lifecycle: Lifecycle? = null
    /**
     * Created and added to the lifecycle once, on the first setMedia call, with that call's
     * autoPlay value.
     */
    internal var playerLifecycleObserver: PlayerLifecycleObserver? = null


    internal val thumbView: ImageView
    internal val videoView: StyledPlayerView

    internal var fullImageUrl = ""
    internal var thumbUrl = ""
    /**
     * URL of the video the current player was built for, or empty while an image is shown;
     * setMedia compares it to decide whether to rebuild.
     */
    private var videoUrl = ""

    var player: ExoPlayer? = null



    /**
     * Detaches the player from the view before releasing it, then drops the reference, so a second
     * call only clears videoView's player.
     */
    internal fun releasePlayer() {
        videoView.player = null
        player?.run {
            removeListener(playerListener)
            stop()
            clearMediaItems()
            release()
        }
        player = null
    }

    fun setMedia(
        lifecycle: Lifecycle,
        urlThumb: String,
        urlVideo: String,
        urlFullImage: String,
        autoPlay: Boolean
    ) {
        this.lifecycle = lifecycle
        // Read before videoUrl changes below; passing the same URL twice sends the second call
        // into the resume branch.
        val isNewVideo = videoUrl != urlVideo

        this.fullImageUrl = urlFullImage
        this.thumbUrl = urlThumb

        if (urlVideo.isEmpty()) {
            if (videoUrl.isNotEmpty()) {
                releasePlayer()
                videoUrl = ""
            }
            // The tag holds the last full-image URL loaded, so repeating the same image skips a
            // reload; the video branch clears the tag so that returning from a video loads again.
            if (thumbView.tag != urlFullImage) {
                loadImage(thumbView, urlFullImage, urlThumb, lifecycle)
                thumbView.tag = urlFullImage
            }
            thumbView.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            return
        }

        if (isNewVideo) {
            thumbView.setImageDrawable(null)
            thumbView.tag = null
            thumbView.visibility = View.VISIBLE
            videoView.visibility = View.VISIBLE

            // Because the video URL is passed as its own fallback, loadThumbnail adds no separate
            // thumbnail request.
            loadImage(thumbView, urlVideo, urlVideo, lifecycle) // Load first frame as thumbnail

            // Stored before the player is built because the builder's apply block below reads
            // videoUrl to pick the data source.
            videoUrl = urlVideo
            releasePlayer()

            // Decoder fallback lets playback try another decoder when the first fails to
            // initialize. Extension renderers are off on LOW devices and preferred on MID and
            // HIGH.
            val renderersFactory =
                DefaultRenderersFactory(context).setEnableDecoderFallback(true).apply {
                    when (CurrentInfoApp.deviceTier) {
                        DeviceTier.LOW -> setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
                        DeviceTier.MID, DeviceTier.HIGH -> setExtensionRendererMode(
                            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        )
                    }
                }

            // Build optimized player
            val playerBuilder = ExoPlayer.Builder(context, renderersFactory)

            val trackSelector =
                DefaultTrackSelector(context).apply {
                    val paramBuilder =
                        buildUponParameters().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                            .setExceedVideoConstraintsIfNecessary(true).setForceLowestBitrate(false)
                            .setAllowVideoMixedMimeTypeAdaptiveness(true)
                    // Each tier caps size and bitrate. LOW takes at most 854 by 480 at 1 Mbps and
                    // also forces the lowest available bitrate, while HIGH is uncapped.
                    when (CurrentInfoApp.deviceTier) {
                        DeviceTier.LOW -> paramBuilder.setMaxVideoSize(
                            854, 480
                        ) // 480p max
                            .setMaxVideoBitrate(1_000_000) // 1Mbps max
                            .setForceLowestBitrate(true)
                        DeviceTier.MID -> paramBuilder.setMaxVideoSize(
                            1280, 720
                        ) // 720p max
                            .setMaxVideoBitrate(3_000_000) // 3Mbps max
                        DeviceTier.HIGH -> paramBuilder.setMaxVideoSize(
                            Int.MAX_VALUE, Int.MAX_VALUE
                        ) // No size limit
                            .setMaxVideoBitrate(Int.MAX_VALUE) // No bitrate limit
                    }
                    setParameters(paramBuilder)
                }
            playerBuilder.setTrackSelector(trackSelector)

            // Buffer durations by device tier
            val loadControl =
                DefaultLoadControl.Builder().apply {
                    when (CurrentInfoApp.deviceTier) {
                        DeviceTier.LOW -> {
                            // The values are min buffer, max buffer, buffer needed to start, and
                            // buffer needed after a rebuffer, all in milliseconds. For example, a
                            // LOW device starts after 350 ms and keeps between 1.5 and 5 seconds
                            // buffered.
                            setBufferDurationsMs(1500, 5000, 350, 500)
                        }

                        DeviceTier.MID -> {
                            setBufferDurationsMs(2000, 6000, 400, 600)
                        }

                        DeviceTier.HIGH -> {
                            setBufferDurationsMs(3000, 8000, 500, 800)
                        }
                    }
                }.build()
            // Unplugging headphones does not pause the player.
            playerBuilder.setLoadControl(loadControl).setHandleAudioBecomingNoisy(false)

            player = playerBuilder.build().apply {
                videoView.player = this
                addListener(playerListener)

                val uri = videoUrl.toUri()
                // File URIs read the file directly with constant-bitrate seeking, and content URIs
                // go through DefaultDataSource. http and https use the shared cache when
                // LocaleHelper.simpleCache exists, bypassing the cache on cache errors. Any other
                // scheme, including a null one, and any exception while building fall back to
                // DefaultDataSource.
                val mediaSourceFactory = try {
                    when {
                        uri.scheme == "file" -> {
                            DefaultMediaSourceFactory(
                                FileDataSource.Factory(),
                                DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
                            )
                        }

                        uri.scheme == "content" -> DefaultMediaSourceFactory(DefaultDataSource.Factory(context))
                        uri.scheme == "http" || uri.scheme == "https" -> {
                            val cache = LocaleHelper.simpleCache
                            if (cache != null) {
                                DefaultMediaSourceFactory(
                                    CacheDataSource.Factory().setCache(cache)
                                        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
                                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                                )
                            } else {
                                DefaultMediaSourceFactory(DefaultHttpDataSource.Factory())
                            }
                        }

                        else -> DefaultMediaSourceFactory(DefaultDataSource.Factory(context))
                    }
                } catch (e: Exception) {
                    DefaultMediaSourceFactory(DefaultDataSource.Factory(context))
                }
                val mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))
                setMediaSource(mediaSource)
                // The video starts on prepare only when autoPlay is true; it loops forever and
                // stays muted.
                setPlayWhenReady(autoPlay)
                setRepeatMode(Player.REPEAT_MODE_ALL)
                setVolume(0f)
                prepare()
            }

        } else {
            // With the same URL, the existing player is reattached and resumed regardless of
            // autoPlay; if it has been released, nothing plays.
            videoView.player = player
            player?.let {
                if (!it.isPlaying) it.play()
            }
        }

        // Later calls do not pass their autoPlay to the observer, which keeps the first value.
        if (playerLifecycleObserver == null) {
            playerLifecycleObserver = PlayerLifecycleObserver(this, autoPlay)
            lifecycle.addObserver(playerLifecycleObserver!!)
        }

    }

    /**
     * Does nothing once the lifecycle is destroyed. Otherwise it cancels any Glide request on the
     * view, clears the drawable, and picks a decode format and cache flag by tier. The load starts
     * at once when the view has a width, or has been laid out with no layout pending; otherwise it
     * waits for a layout change through ImageLoadLayoutListener.
     */
    fun loadImage(imageView: ImageView, url: String, fallbackUrl: String, lifecycle: Lifecycle?) {
        if (lifecycle?.currentState === Lifecycle.State.DESTROYED) return
        
        Glide.with(context).clear(imageView)
        imageView.setImageDrawable(null)
        
        val deviceTier = CurrentInfoApp.deviceInfoMap
        val deviceTierL = CurrentInfoApp.deviceTier
        // RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888, halving bitmap memory on LOW
        // and MID devices.
        val decodeFormat = when (deviceTierL) {
            DeviceTier.HIGH -> DecodeFormat.PREFER_ARGB_8888
            else -> DecodeFormat.PREFER_RGB_565
        }
        // Only the thumbnail request in loadThumbnail uses this, as its skipMemoryCache flag.
        val skipCache = when (deviceTierL) {
            DeviceTier.HIGH -> false
            else -> true
        }
        if (imageView.width > 0) {
            loadThumbnail(this, url, decodeFormat, fallbackUrl, skipCache, imageView, imageView.width, imageView.height)
        } else if (imageView.isLaidOut && !imageView.isLayoutRequested) {
            loadThumbnail(this, url, decodeFormat, fallbackUrl, skipCache, imageView, imageView.width, imageView.height)
        } else {
            imageView.addOnLayoutChangeListener(
                ImageLoadLayoutListener(
                    this,
                    url,
                    decodeFormat,
                    fallbackUrl,
                    skipCache,
                    imageView
                )
            )
        }

    }


    companion object {

        /**
         * Passed to FrameLayout as the default style attribute, where 0 means none.
         */
        const val defaultFlags = 0

        @JvmStatic
        fun loadThumbnail(
            mediaView: MediaPhoneView, url: String,
            decodeFormat: DecodeFormat,
            fallbackUrl: String, skipCache: Boolean,
            imageView: ImageView, w: Int, h: Int
        ) {

            // The main request loads url, or fallbackUrl when url is empty, sized to w by h
            // without transformation. When fallbackUrl is set and differs from url, it loads as a
            // thumbnail shown until the main image arrives. In setMedia's image branch, the full
            // image is therefore the main request and the small image the thumbnail.
            val requestBuilder = Glide.with(mediaView.context).load(url.ifEmpty { fallbackUrl })
                .override(w, h).apply(
                    RequestOptions().format(decodeFormat).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false).dontTransform()
                )
            if (fallbackUrl.isNotEmpty() && fallbackUrl != url) {
                val requestBuilderThumb =
                    Glide.with(mediaView.context).load(fallbackUrl).override(w, h)
                        .apply(
                            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(skipCache).dontTransform().dontAnimate()
                        )
                requestBuilder.thumbnail(requestBuilderThumb)
            }
            requestBuilder.into(imageView)

        }

    }

    /**
     * Runs after the property initializers above. requireViewById throws if the inflated layout
     * lacks either id.
     */
    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.media_phone_view, this, true)
        thumbView = rootView.requireViewById(R.id.imgThumb)
        videoView = rootView.requireViewById(R.id.videoView)
    }

}
