package androidx.network.hdteam.hd_network.interceptor

import androidx.network.hdteam.hd_network.cache.CacheManager
import androidx.network.hdteam.hd_network.cache.CachedIgnore
import androidx.network.hdteam.hd_network.callback.FallbackServerErrorListener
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
 * **HDCachedResponseFallbackServerErrorInterceptor** is an OkHttp interceptor that provides a
 * **fallback mechanism** to a custom cached response specifically when the network call
 * encounters a **server-side error (HTTP status codes 5xx)**. This interceptor is focused
 * exclusively on retrieving a cache if a 5xx error is received from the network, as
 * this is a common scenario where a cached response (even if slightly stale) might be
 * more useful than a server error.
 *
 * **Interceptor Behavior:**
 * 1.  **Global Enable**: Checks if the global `CacheManager.enable` flag is `true`.
 * If `false`, it immediately calls `chain.proceed(request)` to bypass all cache logic.
 * 2.  **Network Execution**: It always attempts to execute the network request using `chain.proceed(request)`.
 * 3.  **Server Error (5xx) with Cache (Fallback)**: If the network response has a status
 * code within the **5xx range** AND a matching `CachedNetworkCall` *is* found in the
 * specified `cachedSource`, a new [Response] is built using the cached data.
 * 4.  **Server Error (5xx) without Cache**: If the network response has a 5xx status code
 * AND no matching `CachedNetworkCall` is found, the original 5xx [Response]
 * is returned to the caller, allowing it to handle the standard server error.
 * 5.  **Ignore Rule**: Before serving a fallback cache, it evaluates if the request
 * should be ignored using `CachedIgnore.shouldIgnoreCache(request, networkResponse)`.
 * If ignored, the original 5xx `networkResponse` is returned, and no cache is served.
 * 6.  **Non-Server Errors**: For all other responses (e.g., 2xx, 3xx, 4xx), the interceptor
 * simply returns the original `networkResponse` directly to the caller without
 * attempting any cache retrieval.
 * 7.  **Logging**: Provides detailed logs for server errors (5xx)
 * and the decision to serve a fallback cache or the original 5xx response.
 * 8.  **Listener Callbacks**: Notifies the `FallbackServerErrorListener` (if provided)
 * about the success of the network call (including non-5xx errors),
 * instances of server errors that resulted in serving cached responses, or
 * server errors that could not be handled by caching.
 *
 * **Differentiation from other interceptors:**
 * - **Cache-First Interceptor**: Serves cache *before* hitting the network if a fresh entry is available.
 * - **Network Error Fallback Interceptor**: Serves cache *after* a network *exception* (IOException) occurs.
 * - **Latency Logging Interceptor**: Measures timing; it does not handle caching or responses.
 * - **`HDCachedResponseFallbackServerErrorInterceptor`**: Specifically serves cache *after* a
 * **5xx server error** response is received from the network.
 */
open class HDCachedResponseFallbackServerErrorInterceptor(
    private val cacheManager: CacheManager,
    private val cachedSource: CacheSource = CacheSource.SMART,
    private val listener: FallbackServerErrorListener? = null
) : Interceptor {

    private val TAG = "HDCachedServerError"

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
        // The stored status code is replayed, so the response replacing a 5xx can carry any code
        // that was cached.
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
            .sentRequestAtMillis(cachedResponse.sentRequestAtMillis) // Original network timings
            .receivedResponseAtMillis(cachedResponse.receivedAtMillis) // Original network timings
            .build()
    }

    /**
     * There is no try here. An IOException from proceed propagates untouched and no listener
     * callback fires.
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
            // When caching is disabled, a 5xx response is returned as-is without any callback.
            return chain.proceed(request)
        }
        // --- 1. Always attempt the network call first ---
        // The core purpose of these fallback interceptors is to react to the *outcome*
        // of a network call. So, we must execute it.
        val networkResponse = chain.proceed(request)

        // --- 2. Check for 5xx server error specifically ---
        if (networkResponse.code in 500..599) {
            // Only codes 500 to 599 inclusive reach this branch. Any code of 600 or above is
            // treated like a success below.
            CacheManager.logeCachedSpace(TAG) // Added space for better log separation.

            // Log the server error response.
            CacheManager.logeCachedDebug(
                TAG,
                "Server error (${networkResponse.code}) for $requestUrl"
            )

            // Re-using the existing ignore logic from CachedIgnore. If this interceptor
            // should ignore the 5xx response for caching, it passes it to the caller.
            if (CachedIgnore.shouldIgnoreCache(request, networkResponse)) {
                // Unlike the network-error path, the ignore rule here also receives the 5xx
                // response, so it can decide based on that response.
                listener?.onServerErrorButIgnoredForCaching(request, networkResponse)
                return networkResponse // Return the original 5xx response.
            }

            // Attempt to retrieve a cached response from the custom CacheManager.
            // This is done specifically when a 5xx error occurs.
            // The source defaults to SMART, but can be customized via constructor.
            val cachedResponseCall = cacheManager.getCacheCall(cachedSource, request)

            // Lookup happens only for 5xx responses that are not ignored, and no freshness check
            // is applied.
            if (cachedResponseCall != null) {
                // Cache found: Serve the custom cached response instead of the 5xx network response.
                val servedCachedResponse = buildCachedResponse(request, cachedResponseCall)
                networkResponse.close()
                listener?.onServerErrorHaveCachedResponseServed(
                    request,
                    servedCachedResponse,
                    cachedResponseCall
                )
                // The 5xx network response is replaced. Callers see the cached status and body,
                // not the server error.
                return servedCachedResponse
            } else {
                // No cache found for a 5xx error: Return the original network 5xx response.
                CacheManager.logeCachedDebug(
                    TAG,
                    "No custom cache found for $requestUrl after 5xx error. Proceeding with original response..."
                )
                listener?.onServerErrorNoCacheFound(request, networkResponse)
                // The same 5xx response object obtained from proceed is returned.
                return networkResponse // Return the original 5xx response.
            }
        }

        // --- 3. For all other responses (2xx, 3xx, or other 4xx errors), return directly ---
        // Important: This interceptor *does not* attempt to serve its custom cache for
        // successful responses or other client errors (4xx).
        listener?.onNetworkSuccess(request, networkResponse)
        // This covers 1xx–4xx responses, and onNetworkSuccess fires for client errors as well.
        return networkResponse // Always return non-5xx network responses directly.
    }
}
