package androidx.network.hdteam.hd_network.model

import okhttp3.Response

/**
 * The stored form of a response. The headers carry the cache marker header given when saved.
 */
data class CachedResponse(
    val code: Int,
    val message: String,
    val headers: Map<String, String>,
    val body: String,
    val contentType: String?,
    val sentRequestAtMillis: Long,
    val receivedAtMillis: Long
) {
    companion object {
        /** Reads a copy of the body; the response stays readable for its caller. */
        fun fromOkHttpResponse(response: Response, keyHeaderCached: String): CachedResponse =
            from(response, response.peekBody(Long.MAX_VALUE).string(), keyHeaderCached)

        /** Reads the body itself; the response body is consumed. */
        fun fromOkHttpResponseConsumeBody(response: Response, keyHeaderCached: String): CachedResponse =
            from(response, response.body?.string().orEmpty(), keyHeaderCached)

        private fun from(response: Response, body: String, keyHeaderCached: String) = CachedResponse(
            response.code,
            response.message,
            response.headers.toMap() + (keyHeaderCached to response.receivedResponseAtMillis.toString()),
            body,
            response.body?.contentType()?.toString() ?: response.header("Content-Type"),
            response.sentRequestAtMillis,
            response.receivedResponseAtMillis
        )
    }
}
