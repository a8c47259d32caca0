package androidx.network.hdteam.hd_network.callback

import androidx.network.hdteam.hd_network.model.CachedNetworkCall
import java.io.IOException
import okhttp3.Request
import okhttp3.Response

/**
 * Events here split by the outcome of the cache lookup. Only onFreshCacheServed carries a
 * Response. The stale and no-cache events carry none, because a network outcome follows them
 * through onNetworkResponseReceived or onNetworkRequestFailed. ageMillis and maxAgeMillis share
 * one unit, so they compare directly. All methods default to empty bodies. The one-argument
 * onRequestIgnoredForCaching does not clash with the three-argument one in
 * RequestRecordCachingListener.
 */
interface ResponseCacheFirstListener {
    /**
     * Notifies the listener that a fresh cache entry was found and served.
     *
     * @param request The original OkHttp [Request] object.
     * @param response The fresh [Response] object from the cache.
     * @param cachedCall The metadata for the cached entry.
     * @param ageMillis The age of the cache entry in milliseconds.
     */
    fun onFreshCacheServed(request: Request, response: Response, cachedCall: CachedNetworkCall, ageMillis: Long) {}

    /**
     * Notifies the listener that a stale cache entry was found and a network
     * request is proceeding to get a fresh response.
     *
     * @param request The original OkHttp [Request] object.
     * @param cachedCall The metadata for the stale cached entry.
     * @param ageMillis The age of the stale entry in milliseconds.
     * @param maxAgeMillis The configured maximum age in milliseconds.
     */
    fun onStaleCacheFoundProceedingToNetwork(request: Request, cachedCall: CachedNetworkCall, ageMillis: Long, maxAgeMillis: Long) {}

    /**
     * Notifies the listener that no cache entry was found for the request, and a network
     * request is proceeding.
     *
     * @param request The original OkHttp [Request] object.
     */
    fun onNoCacheFoundProceedingToNetwork(request: Request) {}

    /**
     * Notifies the listener that a response has been received from the network.
     *
     * @param request The original OkHttp [Request] object.
     * @param networkResponse The new [Response] object from the origin server.
     */
    fun onNetworkResponseReceived(request: Request, networkResponse: Response) {}

    /**
     * Notifies the listener that a network request failed to execute.
     *
     * @param request The original OkHttp [Request] object.
     * @param exception The [IOException] that occurred.
     */
    fun onNetworkRequestFailed(request: Request, exception: IOException) {}

    /**
     * Notifies the listener that the request was ignored for caching.
     *
     * @param request The original OkHttp [Request] object.
     */
    fun onRequestIgnoredForCaching(request: Request) {}
}
