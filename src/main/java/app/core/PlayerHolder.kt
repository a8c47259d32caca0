/*
 * Wraps a lazily built ExoPlayer. play picks a data source factory from the URI scheme, sets
 * autoplay and repeat, then prepares the player. The holder listens to its own player and relays
 * loading, playing, playback-state and error events to the listeners list. While the player is
 * playing, a main-thread poller keeps rescheduling itself. release stops and frees the player and
 * clears listeners, sessions, the lifecycle observer and the poller; lifecycleObserver calls it on
 * stop or destroy once it has been added to a lifecycle.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class PlayerHolder(
    val context: Context,
    val repeatEnabled: Boolean,
    val progressIntervalMs: Long = 1000L,
) : Player.Listener {

    val externalListener: Player.Listener? = null
    /**
     * Receives every event this holder relays, and is cleared on release.
     */
    val listeners = mutableListOf<Player.Listener>()
    /**
     * Sessions stamped with the player's current position on each playback state change, and
     * cleared on release.
     */
    val pendingSessions = mutableListOf<Session>()
    /**
     * Not assigned in this class. release removes lifecycleObserver from it and then sets it to
     * null.
     */
    var lifecycle: Lifecycle? = null
    /**
     * Bound to the main looper, so the poller always runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var isPrepared = false

    /**
     * Built on first access and registered with this holder as its listener. Calling release
     * before any play therefore builds a player only to stop it.
     */
    val player: ExoPlayer by lazy {
        ExoPlayer.Builder(context).build().apply {
            addListener(this@PlayerHolder)
        }
    }

    /**
     * Replaces the current media and prepares it. An empty path returns without touching the
     * player.
     */
    fun play(filePath: String, autoPlay: Boolean, looping: Boolean) {
        if (filePath.isNullOrEmpty()) return
        with(player) {
            val uri = Uri.parse(filePath)
            val mediaSource: MediaSource = try {
                when (uri.scheme) {
                    "file" -> {
                        DefaultMediaSourceFactory(
                            FileDataSource.Factory(),
                            DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
                        )
                    }

                    "content" -> {
                        val dataFactory = DefaultDataSource.Factory(context)
                        DefaultMediaSourceFactory(dataFactory)
                    }

                    "http", "https" -> {
                        // A null shared cache means plain HTTP with no caching.
                        val cache = LocaleHelper.simpleCache
                        if (cache != null) {
                            val httpFactory = DefaultHttpDataSource.Factory()
                            // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache after a
                            // cache error and fetch from upstream instead.
                            val cacheFactory = CacheDataSource.Factory()
                                .setCache(cache)
                                .setUpstreamDataSourceFactory(httpFactory)
                                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                            DefaultMediaSourceFactory(cacheFactory)
                        } else {
                            DefaultMediaSourceFactory(DefaultHttpDataSource.Factory())
                        }
                    }

                    else -> {
                        DefaultMediaSourceFactory(DefaultDataSource.Factory(context))
                    }
                }
            } catch (e: Exception) {
                // Fallback to generic data source if creation fails
                DefaultMediaSourceFactory(DefaultDataSource.Factory(context))
            }.createMediaSource(MediaItem.fromUri(uri))
            setMediaSource(mediaSource)
            playWhenReady = autoPlay
            // Looping maps to REPEAT_MODE_ONE, which repeats the single item. Otherwise repeat is
            // turned off.
            repeatMode = if (looping) {
                Player.REPEAT_MODE_ONE
            } else {
                Player.REPEAT_MODE_OFF
            }
            prepare()
        }
    }

    /**
     * Each callback runs the default handling first and then forwards to every registered listener
     * in list order.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
        listeners.forEach {
            it.onIsLoadingChanged(isLoading)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        listeners.forEach {
            it.onIsPlayingChanged(isPlaying)
        }
        // Playback starting posts the poller at once, and playback stopping removes its pending
        // run, so it ticks only while playing.
        if (isPlaying) {
            handler.post(positionPoller)
        } else {
            handler.removeCallbacks(positionPoller)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // The session loop is nested inside the listener loop, so each session is stamped once per
        // listener. With three listeners it is stamped three times, and with none it is never
        // stamped.
        listeners.forEach {
            it.onPlaybackStateChanged(playbackState)
            pendingSessions.forEach { session ->
                session.setCurrentPosTimeStamp(player.currentPosition)
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        listeners.forEach {
            it.onPlayerError(error)
        }
    }

    fun release() {
        // runCatching swallows any failure. A throw partway, for example from stop, silently skips
        // the remaining cleanup steps.
        runCatching {
            player.stop()
            player.release()
            listeners.clear()
            pendingSessions.clear()
            lifecycle?.removeObserver(lifecycleObserver)
            lifecycle = null
            handler.removeCallbacks(positionPoller)
        }
    }

    /**
     * ON_CREATE and ON_START do nothing. After ON_STOP or ON_DESTROY, the player is released and
     * the listeners are gone.
     */
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START -> {

            }

            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                // This removes the poller even if release throws before reaching its own removal.
                handler.removeCallbacks(positionPoller)
                release()
            }

            else -> Unit
        }
    }

    /**
     * Each run only reposts itself after progressIntervalMs, which is 1000 by default, so it ticks
     * about once a second while playing.
     */
    val positionPoller = object : Runnable {
        override fun run() {
            handler.postDelayed(this, progressIntervalMs)
        }
    }
}
