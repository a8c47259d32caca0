/*
 * Holds a process-wide, mutable set of rules that decide whether an OkHttp exchange should skip
 * the cache. The request is checked against URL patterns and HTTP methods, and the response
 * against MIME types and a byte-size limit. shouldIgnoreCache joins both checks, and each positive
 * match is logged through CacheManager. Methods are stored uppercase and MIME types lowercase, so
 * add, remove and lookup all normalize the same way, while URL patterns are kept and compared
 * exactly as given.
 */
package androidx.network.hdteam.hd_network.cache

import okhttp3.Request
import okhttp3.Response

/**
 * CachedIgnore
 *
 * Registry of cache ignore rules (exact URL match, contains, startsWith, endsWith)
 * and utilities to determine whether a Request or Response should bypass caching.
 */
object CachedIgnore {
    private const val TAG = "CachedIgnore"

    /**
     * These four pattern sets are compared case-sensitively against request.url.toString(), the
     * full URL including scheme and query.
     */
    private val exactMatchUrls = mutableSetOf<String>()
    private val containsStringUrls = mutableSetOf<String>()
    private val startsWithUrls = mutableSetOf<String>()
    private val endsWithUrls = mutableSetOf<String>()

    /**
     * Every default here is already uppercase, matching the form that addIgnoreHttpMethod stores
     * and shouldIgnoreMethod looks up.
     */
    private val ignoreHttpMethodsForCache = mutableSetOf("POST", "PUT", "PATCH", "DELETE", "OPTIONS", "CONNECT", "TRACE")

    /**
     * The default limit is 3 × 1024 × 1024 = 3,145,728 bytes.
     */
    private var maxCacheableContentLengthBytes: Long = 3L * 1024L * 1024L
    /**
     * Entries act as prefixes, so a header such as "image/png; q=1" matches "image/png".
     */
    private val ignoreMimeTypes = mutableSetOf("application/zip", "application/octet-stream", "application/pdf", "image/png",
        "image/jpeg", "image/gif", "video/mp4", "video/mpeg", "audio/mpeg", "audio/ogg")

    // --- Imposta soglia in MB ---
    fun setMaxCacheableContentLengthMB(mb: Int) {
        // Converts the argument to bytes, for example 5 gives 5,242,880.
        maxCacheableContentLengthBytes = mb.toLong() * 1024L * 1024L
    }

    fun getMaxCacheableContentLengthMB(): Int {
        // Integer division truncates the result, but any value set through the MB setter converts
        // back exactly.
        return (maxCacheableContentLengthBytes / 1024L / 1024L).toInt()
    }

    // --- ADD URL ---

    fun addExactMatch(url: String) {
        exactMatchUrls.add(url)
    }

    fun addContainsString(part: String) {
        containsStringUrls.add(part)
    }

    fun addStartsWith(prefix: String) {
        startsWithUrls.add(prefix)
    }

    fun addEndsWith(suffix: String) {
        endsWithUrls.add(suffix)
    }

    // --- ADD IgnoreMethods ---

    fun addIgnoreHttpMethod(method: String): Boolean {
        // Returns false when the method is already present, so "get" and "GET" count as the same
        // entry.
        return ignoreHttpMethodsForCache.add(method.uppercase())
    }

    // --- ADD mime type NO CACHE ---

    fun addIgnoreMimeType(mimeType: String): Boolean {
        return ignoreMimeTypes.add(mimeType.lowercase())
    }

    // ========= REMOVE ========== //

    fun removeExactMatch(url: String) = exactMatchUrls.remove(url)
    fun removeContainsString(part: String) = containsStringUrls.remove(part)
    fun removeStartsWith(prefix: String) = startsWithUrls.remove(prefix)
    fun removeEndsWith(suffix: String) = endsWithUrls.remove(suffix)

    /**
     * Applies the same normalization as the add methods, so "delete" removes the stored "DELETE".
     */
    fun removeIgnoreHttpMethod(method: String) = ignoreHttpMethodsForCache.remove(method.uppercase())
    fun removeIgnoreMimeType(mimeType: String) = ignoreMimeTypes.remove(mimeType.lowercase())


    // --- CLEAR ---

    fun clearAllRules() {
        // Also empties the default method and MIME sets, so no method or MIME rule applies until
        // one is added again; the size limit is left unchanged.
        exactMatchUrls.clear()
        containsStringUrls.clear()
        startsWithUrls.clear()
        endsWithUrls.clear()
        ignoreHttpMethodsForCache.clear()
        ignoreMimeTypes.clear()
    }

    fun clearIgnoreHttpMethods() {
        ignoreHttpMethodsForCache.clear()
    }

    fun clearIgnoreMimeTypes() {
        ignoreMimeTypes.clear()
    }

    // ========= GET ========== //

    fun getExactMatchUrls(): Set<String> = exactMatchUrls.toSet()
    fun getContainsStringUrls(): Set<String> = containsStringUrls.toSet()
    fun getStartsWithUrls(): Set<String> = startsWithUrls.toSet()
    fun getEndsWithUrls(): Set<String> = endsWithUrls.toSet()

    fun getIgnoreHttpMethod(): Set<String> = ignoreHttpMethodsForCache.toSet()
    fun getIgnoreMimeTypes(): Set<String> = ignoreMimeTypes.toSet()


    // Verifica se un URL deve essere ignorato in base alle regole definite
    fun shouldIgnoreUrl(url: String): Boolean {
        // Tests exact, contains, startsWith and then endsWith rules, and returns true at the first
        // hit.
        if (exactMatchUrls.contains(url)) return true
        if (containsStringUrls.isNotEmpty()) {
            for (sub in containsStringUrls) if (url.contains(sub)) return true
        }
        if (startsWithUrls.isNotEmpty()) {
            for (p in startsWithUrls) if (url.startsWith(p)) return true
        }
        if (endsWithUrls.isNotEmpty()) {
            for (s in endsWithUrls) if (url.endsWith(s)) return true
        }
        return false
    }

    // Verifica se un metodo HTTP deve essere ignorato
    fun shouldIgnoreMethod(method: String): Boolean {
        return ignoreHttpMethodsForCache.contains(method.uppercase())
    }

    // Verifica se un MimeType deve essere ignorato
    fun shouldIgnoreMimeType(mimeType: String?): Boolean {
        // Trims and lowercases the value before the prefix test; a null Content-Type never counts
        // as a match.
        val mt = mimeType?.trim()?.lowercase() ?: return false
        if (ignoreMimeTypes.isEmpty()) return false
        for (m in ignoreMimeTypes) {
            if (mt.startsWith(m)) return true
        }
        return false
    }

    // Verifica se la dimensione del contenuto supera la soglia
    fun shouldIgnoreByContentLength(contentLength: Long?): Boolean {
        // A null length never triggers this rule, and a length equal to the limit is still
        // cacheable, so 3,145,728 passes while 3,145,729 is ignored.
        return contentLength != null && contentLength > maxCacheableContentLengthBytes
    }

    // Verifica se richiesta o risposta devono essere ignorate per la cache
    fun shouldIgnoreCache(request: Request, response: Response): Boolean {
        // The check short-circuits, so the response is not examined once the request is already
        // excluded.
        return shouldIgnoreCacheRequest(request) || shouldIgnoreCacheResponse(response)
    }

    // Verifica se una richiesta deve essere ignorata per la cache
    fun shouldIgnoreCacheRequest(request: Request): Boolean {
        val url = request.url.toString()
        val method = request.method

        val ignoreUrl = shouldIgnoreUrl(url)
        val ignoreMethod = shouldIgnoreMethod(method)

        // When both the URL and the method match, only the URL reason is logged.
        if (ignoreUrl) {
            CacheManager.logeCachedDebug(TAG, "Ignore cached by rule url $url")
            return ignoreUrl
        }
        if (ignoreMethod) {
            CacheManager.logeCachedDebug(TAG, "Ignore cached by rule method $url")
            return ignoreMethod
        }

        return false
    }

    // Verifica se una risposta deve essere ignorata per la cache
    fun shouldIgnoreCacheResponse(response: Response): Boolean {
        // Uses the raw header first and falls back to the media type reported by the body.
        val contentType = response.header("Content-Type") ?: response.body?.contentType()?.toString()
        // Reads only the header, so a missing or non-numeric Content-Length becomes null and
        // bypasses the size rule.
        val contentLength = response.header("Content-Length")?.toLongOrNull()

        val ignoreMime = shouldIgnoreMimeType(contentType)
        val ignoreLength = shouldIgnoreByContentLength(contentLength)

        if (ignoreMime) {
            CacheManager.logeCachedDebug(TAG, "Ignore cached by rule mime $contentType ")
            return ignoreMime
        }
        if (ignoreLength) {
            CacheManager.logeCachedDebug(TAG, "Ignore cached by rule contentLength $contentLength")
            return ignoreLength
        }

        return false
    }

    // Stampa la configurazione corrente nei log di debug
    fun logConfig() {
        CacheManager.logeCachedSpace(TAG)
        CacheManager.logeCachedDebug(TAG, "Method ignore cache = $ignoreHttpMethodsForCache")
        CacheManager.logeCachedDebug(TAG, "MimeType ignore cache = $ignoreMimeTypes")
        // The limit is printed in truncated whole megabytes, not in bytes.
        CacheManager.logeCachedDebug(TAG, "Max cacheable body size = ${getMaxCacheableContentLengthMB()} MB")

        CacheManager.logeCachedDebug(TAG, "Url exact ignore cache = $exactMatchUrls")
        CacheManager.logeCachedDebug(TAG, "Url start ignore cache = $startsWithUrls")
        CacheManager.logeCachedDebug(TAG, "Url contain ignore cache = $containsStringUrls")
        CacheManager.logeCachedDebug(TAG, "Url end ignore cache = $endsWithUrls")
        CacheManager.logeCachedSpace(TAG)
    }
}
