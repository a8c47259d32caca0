package androidx.network.hdteam.hd_network.callback

import androidx.network.hdteam.hd_network.model.CachedNetworkCall
import java.io.IOException
import okhttp3.Request
import okhttp3.Response

/**
 * Receives outcomes of requests that fail with an IOException, as opposed to requests that get an
 * HTTP error status back. Every method has an empty default body, so an implementation overrides
 * only the events it needs. A class that also implements FallbackServerErrorListener inherits two
 * default onNetworkSuccess bodies with the same signature, and Kotlin then requires that class to
 * override onNetworkSuccess explicitly.
 */
interface FallbackNetworkErrorListener {
    /**
     * Called when a network request completes successfully (a valid HTTP response was received).
     *
     * @param request The original OkHttp [Request] object that triggered this event.
     * @param networkResponse The successful [Response] object from the origin server.
     */
    fun onNetworkSuccess(request: Request, networkResponse: Response) {}

    /**
     * Called when a network request fails (e.g., due to timeout, DNS issues, etc.)
     * but a cached response was found and is being served instead.
     *
     * @param request The original OkHttp [Request] object that triggered this event.
     * @param response The [Response] object being served from the cache.
     * @param cachedCall The [CachedNetworkCall] metadata for the served cached entry.
     * @param originalException The [IOException] that was thrown by the network call.
     */
    fun onNetworkErrorHaveCachedResponseServed(
        request: Request,
        response: Response,
        cachedCall: CachedNetworkCall,
        originalException: IOException
    ) {}

    /**
     * Called when a network request fails, and no cached response is available
     * to serve.
     *
     * @param request The original OkHttp [Request] object that triggered this event.
     * @param originalException The [IOException] that was thrown by the network call.
     */
    fun onNetworkErrorNoCacheFound(request: Request, originalException: IOException) {}

    /**
     * Called when a network request fails, but the request was configured to ignore caching
     * for error fallback purposes. No cache lookup for error fallback is performed.
     *
     * @param request The original OkHttp [Request] object that triggered this event.
     * @param originalException The [IOException] that was thrown by the network call.
     */
    fun onNetworkErrorButIgnoredForCaching(request: Request, originalException: IOException) {}
}
