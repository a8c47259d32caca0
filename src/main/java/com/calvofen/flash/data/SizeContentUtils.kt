/*
 * Estimates the size in megabytes of the content at a URL, on the IO dispatcher. A HEAD request
 * reads Content-Length first. Only when that header is missing, unparsable or not positive does a
 * GET download the whole body and count its bytes. An IOException from either request leaves size
 * at 0, so the result is 0.0.
 */
package com.calvofen.flash.data

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.core.LazyValues
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

object SizeContentUtils {

    // Size of the content at the url in megabytes, 0.0 when it cannot be read.
    suspend fun getSizeAsync(url: String): Double = withContext(Dispatchers.IO) {
        var size = 0L
        try {

            val request: Request = Request.Builder().url(url).head().build()
            val response = FirebasePerfOkHttpClient.execute(
                LazyValues.httpClient.value.newCall(
                    request
                )
            )
            // use closes the HEAD response once the header is read; a value like "abc" parses to
            // null and falls back to 0.
            var contentLength = response.use { it.header("Content-Length")?.toLongOrNull() ?: 0L }

            // No usable Content-Length header: download the body and count its bytes.
            if (contentLength <= 0L) {
                val request1: Request = Request.Builder().url(url).get().build()
                val response1 =
                    FirebasePerfOkHttpClient.execute(
                        LazyValues.httpClient.value.newCall(
                            request1
                        )
                    )
                val contentSize = response1.use { it.body?.bytes()?.size?.toLong() ?: 0L }
                response1.close()
                contentLength = contentSize
            }
            size = contentLength
            response.close()
        } catch (e: IOException) {
            e.toString()
        }
        // Bytes are divided by 1048576.0, so a Content-Length of 5242880 yields 5.0.
        size / (1024 * 1024.0)
    }
}
