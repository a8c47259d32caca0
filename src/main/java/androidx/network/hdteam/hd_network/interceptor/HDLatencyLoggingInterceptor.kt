package androidx.network.hdteam.hd_network.interceptor

import androidx.network.hdteam.hd_network.cache.CacheManager
import androidx.network.hdteam.hd_network.callback.LatencyReportListener
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Measures wall time around chain.proceed. What "total" includes depends on where this interceptor
 * sits in the chain relative to the others.
 */
class HDLatencyLoggingInterceptor(
    private val latencyReportCallback: LatencyReportListener? = null
) : Interceptor {

    private val TAG = "LatencyLoggingInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // The outer try exists only so the closing separator is logged on both success and
        // failure.
        try {
            // nanoTime is monotonic, so the total is unaffected by wall-clock changes. The sent
            // and received times used below come from the wall clock.
            val startNanos = System.nanoTime()

            // Proceed with the request in the OkHttp chain
            val response: Response

            try {
                response = chain.proceed(request)

                val endNanos = System.nanoTime()
                // The conversion truncates. 1999999 ns gives 1 ms, and 1250000000 ns gives 1250
                // ms.
                val totalDurationMillis = TimeUnit.NANOSECONDS.toMillis(endNanos - startNanos)

                // Check if the response came from cache based on Interceptor header
                val isCached =
                    try {
                        // The header's value is ignored and only its presence counts.
                        // Iterable-of-pairs toMap matches keys exactly, so a differently cased
                        // header name is not detected.
                        response.headers.toMap()
                            .containsKey("X-Cache-HDTeam")
                    } catch (ex: Exception) {
                        false
                    }
                CacheManager.logeCachedSpace(TAG)
                // 1. Log basic request and total interceptor chain latency
                CacheManager.logeCachedDebug(TAG, "Request ${request.method}: ${request.url}")
                CacheManager.logeCachedDebug(
                    TAG,
                    "Total Latency (Interceptor Chain + Network): " +
                            "$totalDurationMillis ms"
                )

                val networkHeadersSentLatencyMillis: Long
                // 2. Calculate network latency (TTFB) unless the response came from cache
                // This measures the time from when OkHttp sent the request to when it got the first
                // part of the response, using response.sentRequestAtMillis and
                // response.receivedResponseAtMillis.
                if (isCached) {
                    // A cached response is given a TTFB of 0, so the processing latency below
                    // equals the total.
                    networkHeadersSentLatencyMillis = 0L
                } else {
                    val okHttpSent: Long = response.sentRequestAtMillis
                    val okHttpReceived: Long = response.receivedResponseAtMillis
                    // For OkHttp's internal network latency:
                    networkHeadersSentLatencyMillis = (okHttpReceived - okHttpSent).coerceAtLeast(0L)
                }

                // 3. Calculate interceptor-only processing latency (Estimated)
                // This is approximately total time of the interceptor chain minus network latency.
                val customNetworkLatencyMillis =
                    (totalDurationMillis - networkHeadersSentLatencyMillis).coerceAtLeast(0L) // Ensure not negative

                // Example: a total of 250 ms and a TTFB of 180 ms give a processing latency of 70
                // ms. The else branch only changes the log lines, and the callback below still
                // receives the computed values.
                if (totalDurationMillis > networkHeadersSentLatencyMillis && !isCached) {
                    CacheManager.logeCachedDebug(
                        TAG,
                        "Network Latency (TTFB): $networkHeadersSentLatencyMillis ms"
                    )
                    CacheManager.logeCachedDebug(
                        TAG,
                        "Process Latency (Logic Code Interceptor): ${customNetworkLatencyMillis} ms"
                    )
                } else {
                    CacheManager.logeCachedDebug(
                        TAG,
                        "Network Latency (TTFB): 0ms . Unable to calculate because " +
                                "it may be requested from cache!"
                    )
                    CacheManager.logeCachedDebug(
                        TAG,
                        "Process Latency (Logic Code Interceptor): ${totalDurationMillis} ms"
                    )
                }

                // This runs inside the inner try. An exception thrown by the callback is reported
                // through onRequestFailed and rethrown, even though the network call succeeded.
                latencyReportCallback?.onLatencyReport(
                    request,
                    response,
                    totalDurationMillis,
                    networkHeadersSentLatencyMillis,
                    customNetworkLatencyMillis,
                    isCached
                )

            } catch (networkException: Exception) {
                // This catches any Exception, not just IOException, so runtime failures from later
                // interceptors are also reported.
                CacheManager.logeCachedDebug(
                    TAG,
                    "Network call failed for ${request.url}: ${networkException.message}"
                )
                latencyReportCallback?.onRequestFailed(request, networkException)
                // Rethrowing keeps the failure visible to OkHttp and the caller. Without it, the
                // response variable would be unassigned at the return below.
                throw networkException // IMPORTANT: Always re-throw the exception
                // to allow OkHttp to handle it
            }
            // Reached only when proceed and the reporting above completed without throwing.
            return response
        } finally {
            CacheManager.logeCachedSpace(TAG)
        }
    }
}
