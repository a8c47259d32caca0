package app.core

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory

/**
 * The app's hold on Lottie's composition loading: the tasks in flight by cache key, and the
 * release of Lottie's caches when memory runs low.
 */
object AdsCleanup {
    /** Composition tasks in flight, by cache key; a task removes itself when it ends. */
    @JvmField
    val cache: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    val cleanupMap: MutableMap<String, Any> get() = cache

    /** Called when the last task in flight has ended. */
    @JvmStatic
    fun clearAll() = cache.clear()

    /** Drops Lottie's cached compositions and files. */
    @JvmStatic
    fun releaseResources(context: Context) = LottieCompositionFactory.clearCache(context)
}
