package androidx.network.hdteam.hd_network.interceptor

import androidx.network.hdteam.hd_network.cache.CacheManager
import androidx.network.hdteam.hd_network.cache.CachedIgnore
import androidx.network.hdteam.hd_network.callback.ResponseCacheFirstListener
import androidx.network.hdteam.hd_network.model.CacheSource
import androidx.network.hdteam.hd_network.model.CachedNetworkCall
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * **HDCachedResponseCacheFirstInterceptor** is an OkHttp network interceptor that implements a
 * "Cache First" strategy.
 *
 * This interceptor attempts to serve responses from a local cache ([CacheManager]) first.
 * If a "fresh" (not expired based on `cacheDuration` and `cacheTimeUnit`) cached response
 * is found for the request, it will be immediately returned to the client without ever
 * hitting the network.
 *
 * If no fresh cache is available, or if the cache is "stale," the interceptor then
 * allows the request to proceed to the network.
 *
 * **Interceptor Behavior:**
 * 1.  **Global Enable**: Checks if the global `CacheManager.enable` flag is `true`.
 *     If `false`, it immediately calls `chain.proceed(request)` to bypass all cache logic.
 * 2.  **Ignore Rule**: Before checking the cache, it evaluates if the request
 *     should be ignored for caching using `CachedIgnore.shouldIgnoreCacheRequest(request)`.
 *     If ignored, it bypasses caching logic and proceeds to the network.
 * 3.  **Fresh Cache Retrieval**: Attempts to retrieve a cached response for the request
 *     from a specified `CacheSource` (default: `CacheSource.INTERNAL`).
 *     It then checks if this cached response is still considered "fresh" based on
 *     `cacheDuration` and `cacheTimeUnit`.
 * 4.  **Serve Fresh Cache (Cache-First)**: If a fresh cache is found, a new [Response]
 *     is constructed using the cached data and immediately returned to the caller,
 *     bypassing any network activity.
 * 5.  **Handle Stale Cache / No Cache**: If no fresh cache is found (either no cache
 *     exists, or the existing cache is expired), the interceptor allows the request
 *     to proceed to the network using `chain.proceed(request)`.
 * 6.  **Network Response**: The actual network response (from `chain.proceed()`) is
 *     returned to the client; this interceptor does not store it in the cache.
 * 7.  **Logging**: Provides detailed logs for each step: bypass, fresh cache hit,
 *     stale cache, or no cache found followed by network call, and any errors.
 * 8.  **Listener Callbacks**: Notifies the `ResponseCacheFirstListener` (if provided)
 *     about each stage of the interception process, including which scenario occurred.
 * 9.  **Error Handling (Fail Gracefully)**: If a network error occurs during `chain.proceed()`
 *     and no fresh cache was available beforehand, the [IOException] is simply
 *     re-thrown, allowing other interceptors or the application's error handling
 *     to manage the failure.
 *
 * **Differentiation from other interceptors:**
 * - `HDCachedResponseFallbackNetworkErrorInterceptor`: Serves cache *after* a network error occurs.
 * - `HDCachedResponseFallbackServerErrorInterceptor`: Serves cache *after* a 5xx server error.
 * - **`HDCachedResponseCacheFirstInterceptor`**: Serves cache *before* hitting the network
 *   if a fresh/valid entry is available.
 */
open class HDCachedResponseCacheFirstInterceptor(
    private val cacheManager: CacheManager,
    private val cachedSource: CacheSource = CacheSource.INTERNAL,
    private val cacheDuration: Long = 5,
    private val cacheTimeUnit: TimeUnit = TimeUnit.MINUTES,
    private val listener: ResponseCacheFirstListener? = null
) : Interceptor {

    private val TAG = "CachedResponseCacheFirst"

    /**
     * Builds a new [Response] object from a [CachedNetworkCall] when a cached response is served.
     * This ensures the served cached response conforms to the OkHttp [Response] contract.
     *
     * @param request The original [Request] that the response is for.
     * @param cachedCall The [CachedNetworkCall] containing the cached response data.
     * @return A new [Response] object that represents the cached response.
     */
    open fun buildCachedResponse(
        request: Request,
        cachedCall: CachedNetworkCall
    ): Response {
        // The stored status code is replayed unchanged, so a cached error status reaches the
        // caller as-is. The protocol is always HTTP/1.1 whatever was originally negotiated.
        val cachedResponse = cachedCall.response

        // Safely get media type from the cached response.
        val contentType = cachedResponse.contentType?.toMediaTypeOrNull()

        // The sent and received times come from the stored entry rather than now, so a served
        // response carries the original fetch times.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(cachedResponse.code)
            .message(cachedResponse.message)
            .headers(cachedResponse.headers.toHeaders())
            .body(cachedResponse.body.toResponseBody(contentType))
            .sentRequestAtMillis(cachedResponse.sentRequestAtMillis)
            .receivedResponseAtMillis(cachedResponse.receivedAtMillis)
            .build()
    }


    /**
     * Order matters: the enable flag, then the ignore rule, then cache lookup, then network. Only
     * the last two depend on the cache source and freshness settings.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlString = request.url.toString()

        // Check the global enable flag from the CacheManager.
        // If caching is disabled, bypass all caching logic.
        if (!CacheManager.enable) {
            CacheManager.logeCachedDebug(
                TAG,
                "Disable all by [CacheManager.enable]!"
            )
            // When caching is disabled, no listener callback fires and no separator lines are
            // logged.
            return chain.proceed(request)
        }

        // The catch covers every proceed call in this block, including the one for ignored
        // requests. An IOException there is still reported through onNetworkRequestFailed.
        try {
            CacheManager.logeCachedSpace(TAG)

            // --- 1. Check if the request should be ignored by the cache ---
            // If the request matches an ignore rule, bypass all caching logic.
            if (CachedIgnore.shouldIgnoreCacheRequest(request)) {
                listener?.onRequestIgnoredForCaching(request)
                return chain.proceed(request) // Proceed directly to the network.
            }

            // --- 2. Attempt to retrieve a fresh cache call ---
            // Get the cached call from the manager if a valid `cachedSource` is specified.
            val cachedCall: CachedNetworkCall? = if (cachedSource != CacheSource.NO_CACHE) {
                // With NO_CACHE the lookup is skipped, and the request follows the same path as a
                // cache miss, including onNoCacheFoundProceedingToNetwork.
                cacheManager.getCacheCall(cachedSource, request)
            } else {
                null // No cache is being used for this source.
            }

            // --- 3. Determine if a cache entry exists and is still fresh ---
            if (cachedCall != null) {
                val currentTimestamp = System.currentTimeMillis()
                // Age is measured against wall-clock time. If receivedAtMillis is later than now,
                // the age is negative and the entry always counts as fresh.
                val cacheSurvivalTime = currentTimestamp - cachedCall.response.receivedAtMillis
                // Ensure the duration is not negative
                val expirationTime = cacheTimeUnit.toMillis(cacheDuration).coerceAtLeast(0L)

                // The comparison is strict. With the default of 5 minutes (300000 ms), an entry
                // 299999 ms old is served and one 300000 ms old goes to the network. A negative
                // duration is clamped to 0, so only entries with a negative age would pass.
                if (cacheSurvivalTime < expirationTime) {
                    CacheManager.logeCachedDebug(
                        TAG,
                        "Returning FRESH cached  URL: $urlString from $cachedSource. " +
                                "Age: ${cacheSurvivalTime / 1000}s"
                    )

                    // Return the fresh cached response immediately.
                    val servedCachedResponse = buildCachedResponse(request, cachedCall)
                    listener?.onFreshCacheServed(
                        request,
                        servedCachedResponse,
                        cachedCall,
                        cacheSurvivalTime
                    )

                    return servedCachedResponse
                } else {
                    // A stale entry is reported but never used, not even if the network call that
                    // follows fails.
                    CacheManager.logeCachedDebug(
                        TAG,
                        "Returning OLD cached for URL:  from $cachedSource is STALE " +
                                "(age: ${cacheSurvivalTime / 1000}s > " +
                                "${expirationTime / 1000}s) Not use this cached -> Fetching " +
                                "new from network. $urlString"
                    )
                    listener?.onStaleCacheFoundProceedingToNetwork(
                        request,
                        cachedCall,
                        cacheSurvivalTime,
                        expirationTime
                    )
                }
            } else {
                // No cache entry was found.
                CacheManager.logeCachedDebug(
                    TAG,
                    "No cache found for $urlString. -> Proceeding with network request."
                )
                listener?.onNoCacheFoundProceedingToNetwork(request)
            }

            // --- 4. No fresh cache found (either stale or absent), proceed to the network ---
            // The network response will be returned to the client by this interceptor.
            // This interceptor does not store it in the cache.
            val networkResponse = chain.proceed(request)
            // The listener is called before the response is returned. An IOException thrown here
            // is handled like a network failure by the catch below.
            listener?.onNetworkResponseReceived(request, networkResponse)

            return networkResponse

        } catch (networkIOException: IOException) {
            // --- 5. Handle network errors (when no fresh cache is available) ---
            // If an IOException occurs during the network call, and there was no fresh cache
            // to serve, the exception is re-thrown to the caller.
            CacheManager.logeCachedDebug(
                TAG,
                "Network request failed for $urlString: ${networkIOException.message}. " +
                        "No cache to fall back on."
            )
            listener?.onNetworkRequestFailed(request, networkIOException)
            // The original exception instance is rethrown, so callers see its exact type and
            // message.
            throw networkIOException // Re-throw to allow the caller to handle the failure.
        } finally {
            // This runs on every path inside the try, including a fresh cache hit, so each handled
            // request ends with a separator line.
            CacheManager.logeCachedSpace(TAG)
        }
    }
}
