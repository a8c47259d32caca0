package androidx.network.hdteam.hd_network.callback

import okhttp3.Request
import okhttp3.Response

/**
 * Reports what happened when a response was considered for caching. The outcomes are: saved,
 * already present, skipped for the request, no action taken, or failed with an exception. All
 * methods default to empty bodies. This onRequestIgnoredForCaching takes method and url as well as
 * the request. Its signature therefore differs from
 * ResponseCacheFirstListener.onRequestIgnoredForCaching, and a class implementing both interfaces
 * gets two separate overloads rather than a conflict.
 */
interface RequestRecordCachingListener {

    /**
     * Notifies the listener that a response has been saved to the cache.
     *
     * @param request The original OkHttp [Request] for which a new cache entry was created.
     * @param response The OkHttp [Response] object that was saved to the cache.
     */
    fun onResponseSavedToCache(request: Request, response: Response) {}

    /**
     * Notifies the listener that a caching attempt was skipped because a cache entry
     * already exists for the response.
     *
     * @param request The original OkHttp [Request] for which the cache was checked.
     * @param response The OkHttp [Response] that is already cached.
     * @param timeBeforeMillis A time value in milliseconds reported for the existing cache entry.
     */
    fun onResponseAlreadyCached(request: Request, response: Response, timeBeforeMillis: Long) {}

    /**
     * Notifies the listener that caching was skipped for the request.
     *
     * @param request The original OkHttp [Request].
     * @param method The HTTP method of the request (e.g., "POST").
     * @param url The URL of the request as a string.
     */
    fun onRequestIgnoredForCaching(request: Request, method: String, url: String) {}

    /**
     * Notifies the listener that no caching action was taken for the response.
     *
     * @param request The original OkHttp [Request].
     * @param response The OkHttp [Response] that was not cached.
     */
    fun onNoCachingActionTaken(request: Request, response: Response) {}

    /**
     * Notifies the listener that an exception occurred during the caching process itself.
     *
     * @param request The original OkHttp [Request] during which the cache error occurred.
     * @param exception The [Exception] that was thrown during the caching operation.
     */
    fun onRequestFailedDuringCaching(request: Request, exception: Exception) {}

}
