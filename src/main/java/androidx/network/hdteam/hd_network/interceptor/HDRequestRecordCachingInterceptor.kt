package androidx.network.hdteam.hd_network.interceptor

import androidx.network.hdteam.hd_network.cache.CacheManager
import androidx.network.hdteam.hd_network.cache.CachedIgnore
import androidx.network.hdteam.hd_network.callback.RequestRecordCachingListener
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Records each successful network response in the [CacheManager], so that the cache-first and
 * fallback interceptors can serve it later. Responses that already came from the cache, and
 * requests or responses that [CachedIgnore] excludes, are not recorded.
 */
open class HDRequestRecordCachingInterceptor(
    private val cacheManager: CacheManager,
    private val listener: RequestRecordCachingListener? = null
) : Interceptor {

    private val TAG = "RequestRecordCaching"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!CacheManager.enable) return response
        var bodyRead = false
        var readBytes: ByteArray? = null
        try {
            if (CachedIgnore.shouldIgnoreCache(request, response)) {
                listener?.onRequestIgnoredForCaching(request, request.method, request.url.toString())
                return response
            }
            val cachedAt = response.header(CacheManager.keyHeaderCached)
            if (cachedAt != null) {
                listener?.onResponseAlreadyCached(request, response, cachedAt.toLongOrNull() ?: 0L)
                return response
            }
            if (!response.isSuccessful) {
                listener?.onNoCachingActionTaken(request, response)
                return response
            }
            // The body is read once here: the cache gets its own copy, written on the IO thread,
            // and the caller another.
            val body = response.body ?: return response
            val contentType = body.contentType()
            bodyRead = true
            val bytes = body.bytes()
            readBytes = bytes
            val forCache = response.newBuilder().body(bytes.toResponseBody(contentType)).build()
            cacheManager.saveCachedCall(request, forCache, true)
            CacheManager.logeCachedDebug(TAG, "Record cache for ${request.url}")
            val forCaller = response.newBuilder().body(bytes.toResponseBody(contentType)).build()
            listener?.onResponseSavedToCache(request, forCaller)
            return forCaller
        } catch (e: Exception) {
            listener?.onRequestFailedDuringCaching(request, e)
            val read = readBytes
            if (read != null) {
                return response.newBuilder().body(read.toResponseBody(response.body?.contentType())).build()
            }
            if (bodyRead) throw (e as? IOException ?: IOException(e))
        }
        return response
    }
}
