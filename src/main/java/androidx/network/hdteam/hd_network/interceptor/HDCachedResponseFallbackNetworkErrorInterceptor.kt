package androidx.network.hdteam.hd_network.interceptor

import androidx.network.hdteam.hd_network.cache.CacheManager
import androidx.network.hdteam.hd_network.cache.CachedIgnore
import androidx.network.hdteam.hd_network.callback.FallbackNetworkErrorListener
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

/**
 * An OkHttp [Interceptor] that provides a cached response specifically for
 * **network-level IOExceptions**. If the network call proceeds successfully (even if it
 * returns an HTTP error like 4xx or 5xx), this interceptor does not attempt to serve
 * a custom cached response.
 *
 * This interceptor attempts to proceed with the network request. If an [IOException]
 * (such as connection issues, timeouts, etc.) occurs *during the network call*,
 * it then checks for a fallback cached response.
 *
 * **Note**: This interceptor is distinct from standard OkHttp [okhttp3.Cache],
 * which primarily handles caching based on HTTP headers in HTTP/S GET requests.
 * `HDCachedResponseFallbackNetworkErrorInterceptor` provides a *custom client-controlled* caching
 * layer specifically for network exceptions.
 *
 * **Interceptor Behavior:**
 * 1.  **Global Enable**: Checks if the global `CacheManager.enable` flag is `true`.
 * If `false`, it immediately calls `chain.proceed(request)` to bypass all cache logic.
 * 2.  **Network Execution**: It always attempts to execute the network request using `chain.proceed(request)`.
 * 3.  **Network Error with Cache (Fallback)**: If an [IOException] occurs during
 * `chain.proceed()` AND a matching `CachedNetworkCall` *is* found in the specified
 * `cachedSource`, a new [Response] is built using the cached data.
 * 4.  **Network Error without Cache**: If an [IOException] occurs AND no matching
 * `CachedNetworkCall` is found, the exception is simply re-thrown,
 * allowing other interceptors or the calling code to handle the network failure.
 * 5.  **Ignore Rule**: Before serving a fallback cache, it evaluates if the request
 * should be ignored using `CachedIgnore.shouldIgnoreCacheRequest(request)`.
 * If ignored, the IOException is re-thrown and no cache is served.
 * 6.  **Logging**: Provides detailed logs for network errors
 * and the decision to serve a fallback cache or re-throw the exception.
 * 7.  **Listener Callbacks**: Notifies the `FallbackNetworkErrorListener` (if provided)
 * about the success of the network call, instances of network errors that
 * resulted in serving cached responses, or network errors that could not be
 * handled by caching.
 *
 * **Differentiation from other interceptors:**
 * - **Cache-First Interceptor**: Serves cache *before* hitting the network if a fresh entry is available.
 * - **Server Error Fallback Interceptor**: Serves cache *after* a network *response* is received
 * and the HTTP status code indicates a server error (5xx).
 * - **Latency Logging Interceptor**: Measures timing; it does not handle caching or responses.
 * - **`HDCachedResponseFallbackNetworkErrorInterceptor`**: Specifically serves cache *after* a network *exception*
 * (IOException) occurs.
 */
open class HDCachedResponseFallbackNetworkErrorInterceptor(
    private val cacheManager: CacheManager,
    private val cachedSource: CacheSource = CacheSource.SMART,
    private val listener: FallbackNetworkErrorListener? = null
) : Interceptor {

    private val TAG = "HDCachedNetworkError"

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
        // Whatever status code was stored is replayed, so the fallback can itself be a non-2xx
        // response.
        val cachedResponse = cachedCall.response

        // Safely get media type from the cached response.
        val contentType = cachedResponse.contentType?.toMediaTypeOrNull()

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
     * No age check is made here. On a network exception, a cached entry of any age is served.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestUrl = request.url.toString()

        // Check the global enable flag from the CacheManager.
        // If caching is disabled, bypass all caching logic.
        if (!CacheManager.enable) {
            CacheManager.logeCachedDebug(
                TAG,
                "Disable all by [CacheManager.enable]!"
            )
            // When caching is disabled, an IOException from proceed propagates with no listener
            // callback.
            return chain.proceed(request)
        }

        // The catch also covers onNetworkSuccess, so an IOException thrown by that listener is
        // handled as a network failure and may return a cached response.
        try {
            // --- 1. Attempt the network call and handle successful response (even HTTP errors) ---
            // A successful network response, even if it's a client/server error (4xx, 5xx),
            // means the network was reachable. This interceptor *does not* attempt to serve
            // its custom cache in these scenarios, as the specific mandate is for network exceptions.
            val networkResponse = chain.proceed(request)
            listener?.onNetworkSuccess(request, networkResponse)
            return networkResponse // Always return successful network responses.

        } catch (networkIOException: IOException) {
            // --- 2. Handle network errors (IOExceptions) by serving a cached response ---
            // Important: Only proceed to serve cache if an IOException occurs during network access.
            CacheManager.logeCachedSpace(TAG) // Added space for better log separation.

            // Check if the request should be ignored by the cache.
            if (CachedIgnore.shouldIgnoreCacheRequest(request)) {
                // The ignore rule is only consulted after a failure. Ignored requests still go to
                // the network normally and simply get no fallback.
                listener?.onNetworkErrorButIgnoredForCaching(request, networkIOException)
                throw networkIOException // Re-throw the original IOException.
            }

            // Log the network error. The exception is then re-thrown if no cache is found.
            CacheManager.logeCachedDebug(
                TAG,
                "Network request failed for $requestUrl: ${networkIOException.message}"
            )

            // Attempt to retrieve a cached response from the custom CacheManager.
            // The source defaults to SMART, but can be customized via constructor.
            val cachedResponseCall = cacheManager.getCacheCall(cachedSource, request)

            // Cache lookup happens only after the ignore check, so ignored requests never touch
            // the CacheManager.
            if (cachedResponseCall != null) {
                // Cache found: Serve the custom cached response.
                val servedCachedResponse = buildCachedResponse(request, cachedResponseCall)
                listener?.onNetworkErrorHaveCachedResponseServed(
                    request,
                    servedCachedResponse,
                    cachedResponseCall,
                    networkIOException
                )
                // The served response replaces the exception entirely, and the caller receives no
                // sign that the network failed beyond the listener callback.
                return servedCachedResponse
            } else {
                // No cache entry found for this request: Re-throw the original IOException.
                CacheManager.logeCachedDebug(
                    TAG,
                    "No custom cache found for $requestUrl. Continue Request normal..."
                )
                listener?.onNetworkErrorNoCacheFound(request, networkIOException)
                // The original exception is rethrown unchanged, so error handling further out sees
                // the real network failure.
                throw networkIOException // Re-throw to allow other error handling mechanisms.
            }
        } finally {
            // On success only this separator is logged. On failure the catch logs one as well,
            // giving two.
            CacheManager.logeCachedSpace(TAG) // Added space for better log separation.

        }
    }
}
