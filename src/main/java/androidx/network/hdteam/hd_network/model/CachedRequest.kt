package androidx.network.hdteam.hd_network.model

import app.core.Buffer
import okhttp3.Request

/**
 * The stored form of a request: method, url, headers and the body as text.
 */
data class CachedRequest(
    val method: String,
    val url: String,
    val headers: Map<String, String>,
    val body: String?
) {
    companion object {
        fun fromOkHttpRequest(request: Request): CachedRequest {
            val body = request.body?.let { requestBody ->
                runCatching { Buffer().also { requestBody.writeTo(it) }.readUtf8() }.getOrNull()
            }
            return CachedRequest(
                request.method,
                request.url.toString(),
                request.headers.toMap(),
                body
            )
        }
    }
}
