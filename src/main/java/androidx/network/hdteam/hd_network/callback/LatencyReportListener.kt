package androidx.network.hdteam.hd_network.callback

import okhttp3.Request
import okhttp3.Response

/**
 * An interface for receiving reports about the latency of network requests and their processing.
 */
interface LatencyReportListener {
    /**
     * Called when a latency report is available for an HTTP call whose response was received
     * from the network or served from cache.
     */
    fun onLatencyReport(
        request: Request,
        response: Response,
        totalLatencyMillis: Long,
        networkLatencyMillis: Long,
        processLatencyMillis: Long,
        fromCache: Boolean
    ) {}

    /**
     * Notifies the listener that a network request failed due to an exception (e.g., IOException,
     * connection error, timeout) before a valid HTTP response could be obtained.
     *
     * @param request The original [okhttp3.Request] for which the failure occurred.
     * @param exception The [Exception] that caused the call to fail.
     */
    fun onRequestFailed(request: Request, exception: Exception) {}
}
