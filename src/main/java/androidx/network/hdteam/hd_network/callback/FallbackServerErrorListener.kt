package androidx.network.hdteam.hd_network.callback

import androidx.network.hdteam.hd_network.model.CachedNetworkCall
import okhttp3.Request
import okhttp3.Response

/**
 * Counterpart of FallbackNetworkErrorListener for responses that did arrive but carry an error
 * status, so none of these callbacks receives an exception. Every method has an empty default
 * body, which makes each override optional. With no abstract method this cannot be a fun
 * interface, so it is implemented with an object expression rather than a lambda. Because
 * onNetworkSuccess is shared with FallbackNetworkErrorListener, a class implementing both
 * interfaces must override it explicitly.
 */
interface FallbackServerErrorListener {
    /**
     * Called when a network request completes with a valid HTTP response received
     * from the origin server.
     *
     * @param request The original OkHttp [Request] object that triggered this event.
     * @param networkResponse The [Response] object from the origin server.
     */
    fun onNetworkSuccess(request: Request, networkResponse: Response) {}

    /**
     * Called when a network request completes with an HTTP error status code (e.g., 4xx or 5xx),
     * but a cached response exists and is being served instead of the error response from the server.
     *
     * @param request The original OkHttp [Request] object that triggered this event.
     * @param response The cached [Response] object being served to the client.
     * @param cachedCall The [CachedNetworkCall] metadata for the served cached entry.
     */
    fun onServerErrorHaveCachedResponseServed(
        request: Request,
        response: Response,
        cachedCall: CachedNetworkCall,
    ) {}

    /**
     * Called when a network request completes with an HTTP error status code (e.g., 4xx or 5xx),
     * and no suitable cached response is available to serve as a fallback.
     *
     * @param request The original OkHttp [Request] object that triggered this event.
     * @param networkResponse The error [Response] object received from the origin server itself.
     */
    fun onServerErrorNoCacheFound(request: Request, networkResponse: Response) {}

    /**
     * Called when a network request completes with an HTTP error status code (e.g., 4xx or 5xx),
     * but the request was configured to ignore caching for error fallback purposes.
     * No cache lookup for error fallback is performed.
     *
     * @param request The original OkHttp [Request] object that triggered this event.
     * @param networkResponse The error [Response] object received from the origin server itself.
     */
    fun onServerErrorButIgnoredForCaching(request: Request, networkResponse: Response) {}
}
