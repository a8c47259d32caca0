/*
 * Wraps a lazily built ExoPlayer that loops one uri at a time and relays its loading, playing,
 * state and error events to the listeners list. playUri picks a data source from the uri scheme;
 * playTimedPreview adds a volume and a main-thread timeout that pauses playback and then calls
 * back. The playing state decides when positionUpdater is posted to or removed from the main
 * handler. The player is created on the first getPlayer call, so release on an unused instance
 * builds one just to stop it, and later calls reach the same released player.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class ExoPlaybackController(
    context: Context
) : Player.Listener {
    val context: Context = context
    /**
     * Every forwarding callback iterates this list; release empties it.
     */
    val listeners = ArrayList<Player.Listener>()
    @JvmField
    val pendingCallbacks = ArrayList<Any>()
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val updateIntervalMs = 100L
    /**
     * Holds the current preview's timeout so that a newer preview or release can cancel it before
     * it fires.
     */
    private var previewTimeout: Runnable? = null
    @get:JvmName("lazyPlayer")
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this.context).build().apply {
            addListener(this@ExoPlaybackController)
        }
    }
    /**
     * Posted to mainHandler while playback runs and removed when it stops or on release.
     */
    val positionUpdater = ProgressUpdater2(this)
    val delegateListener: Player.Listener? = null
    val isRepeating = true

    fun getPlayer(): ExoPlayer {
        return this.player
    }

    val isPlaying: Boolean
        get() = getPlayer().isPlaying

    /**
     * Plays uri at volume percent (0 to 100) and stops it after durationMs, then calls
     * onComplete.
     */
    fun playTimedPreview(uri: Uri, volume: Int, durationMs: Long, onComplete: () -> Unit) {
        // playUri sets repeat-one and play-when-ready itself, so the clip loops until the timeout
        // pauses it.
        playUri(uri.toString(), true, true)
        // Maps the 0 to 100 percent to ExoPlayer's 0.0 to 1.0 gain; for example, 40 gives 0.4.
        getPlayer().volume = volume / 100f
        // Cancels an earlier preview's timeout, so only the latest duration and onComplete apply.
        previewTimeout?.let { mainHandler.removeCallbacks(it) }
        val timeout = Runnable {
            // Cleared first, so a later preview or release does not try to remove a runnable that
            // has already run.
            previewTimeout = null
            pausePlayback()
            onComplete()
        }
        previewTimeout = timeout
        // A durationMs of 0 or less still runs the timeout on a later main-loop pass, not during
        // this call.
        mainHandler.postDelayed(timeout, durationMs)
    }

    fun pausePlayback() {
        getPlayer().pause()
    }

    fun playUri(path: String, loop: Boolean, autoplay: Boolean) {
        val player = getPlayer()
        val uri = Uri.parse(path)
        // The scheme selects the data source; the catch falls back to the DefaultDataSource
        // factory that content and unknown schemes also use.
        val sourceFactory = try {
            // A bare path such as /sdcard/a.mp3 has no scheme, so it takes the else branch.
            when (uri.scheme) {
                "content" -> {
                    val factory = DefaultDataSource.Factory(context)
                    DefaultMediaSourceFactory(factory)
                }
				
                "http", "https" -> {
                    // Remote media reads through the shared cache when one exists;
                    // FLAG_IGNORE_CACHE_ON_ERROR makes the request bypass the cache after a cache
                    // error.
                    val cache = LocaleHelper.simpleCache
                    if (cache != null) {
                        val cacheFactory = CacheDataSource.Factory()
                            .setCache(cache)
                            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
                            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                        DefaultMediaSourceFactory(cacheFactory)
                    } else {
                        val httpFactory = DefaultHttpDataSource.Factory()
                        DefaultMediaSourceFactory(httpFactory)
                    }
                }
				
                "file" -> {
                    val fileFactory = FileDataSource.Factory()
                    val extractorFactory = DefaultExtractorsFactory()
                        .setConstantBitrateSeekingEnabled(true)
                    DefaultMediaSourceFactory(fileFactory, extractorFactory)
                }
				
                else -> {
                    val dataFactory = DefaultDataSource.Factory(context)
                    DefaultMediaSourceFactory(dataFactory)
                }
            }
        } catch (e: Exception) {
            val dataFactory = DefaultDataSource.Factory(context)
            DefaultMediaSourceFactory(dataFactory)
        }

        // setMediaSource replaces whatever was loaded, and prepare comes last so the new source
        // and repeat mode are in place before loading starts.
        val mediaSource = sourceFactory.createMediaSource(MediaItem.fromUri(uri))
        player.setMediaSource(mediaSource)
        player.setPlayWhenReady(true)
        player.setRepeatMode(Player.REPEAT_MODE_ONE)
        player.prepare()
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
        for (listener in listeners) {
            listener.onIsLoadingChanged(isLoading)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        for (listener in listeners) {
            listener.onIsPlayingChanged(isPlaying)
        }
        // Position polling runs only while playing; removeCallbacks drops any update already
        // queued.
        if (isPlaying) {
            mainHandler.post(positionUpdater)
        } else {
            mainHandler.removeCallbacks(positionUpdater)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        for (listener in listeners) {
            listener.onPlaybackStateChanged(state)
            val iterator = pendingCallbacks.iterator()
            if (iterator.hasNext()) {
                FormatUtils.requireNull(iterator.next())
                getPlayer().currentPosition
                // Any pending callback ends in a NullPointerException
                throw NullPointerException()
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        for (listener in listeners) {
            listener.onPlayerError(error)
        }
    }

    fun release() {
        // All steps share one try, so release never throws to its caller, but the steps after a
        // failing one do not run.
        try {
            // Cancelling the timeout first keeps onComplete from firing after the player is
            // released.
            previewTimeout?.let { mainHandler.removeCallbacks(it) }
            previewTimeout = null
            getPlayer().stop()
            getPlayer().release()
            mainHandler.removeCallbacks(positionUpdater)
            getPlayer().removeListener(this)
            listeners.clear()
            pendingCallbacks.clear()
            kotlin.Result.success(Unit)
        } catch (throwable: Throwable) {
            kotlin.Result.failure<Unit>(throwable)
        }
    }
}
