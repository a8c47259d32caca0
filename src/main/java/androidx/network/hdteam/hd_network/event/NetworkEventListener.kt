/*
 * Collects per-call timing and size metrics from OkHttp's event callbacks and hands the finished
 * record to an optional callback. The factory creates a new listener for each call and puts a
 * fresh CallMetrics record into the companion map. Each event handler then looks up that call's
 * record and skips the event if there is none. Most handlers stamp a System.nanoTime() value, and
 * the matching end handler turns the start and end stamps into whole milliseconds. The record
 * leaves the map in callEnd, callFailed or canceled, and whichever of these runs first reports it.
 */
package androidx.network.hdteam.hd_network.event

import androidx.network.hdteam.hd_network.cache.CacheManager
import androidx.network.hdteam.hd_network.callback.HDNetworkEventCallback
import androidx.network.hdteam.hd_network.model.CallMetrics
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class NetworkEventListener(private val callback: HDNetworkEventCallback? = null) :
    EventListener() {
    private val TAG = "HDNetworkEventListener"
    private fun headersSize(headers: Headers): Long {
        var size = 0L
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            val value = headers.value(i)
            size += (name.length + value.length + 4)
        }
        return size
    }

    /**
     * A conditional hit means OkHttp served a cached response after checking it with the server,
     * so both cache flags are set.
     */
    override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        val metrics = callEvents[call] ?: return
        metrics.enableCacheHitOkHttp = true
        metrics.revalidatedCacheOkHttp = true
    }

    override fun cacheHit(call: Call, response: Response) {
        val metrics = callEvents[call] ?: return
        metrics.enableCacheHitOkHttp = true
    }

    override fun cacheMiss(call: Call) {
        val metrics = callEvents[call] ?: return
        metrics.enableCacheHitOkHttp = false
    }

    /**
     * Removing the entry before reporting makes sure a call reaches onSuccess at most once. Any
     * Throwable from finalizing or from the callback is swallowed so that it does not escape into
     * OkHttp's call thread.
     */
    override fun callEnd(call: Call) {
        try {
            val metrics = callEvents.remove(call) ?: return
            metrics.callEndNs = System.nanoTime()
            metrics.finalizeNow()
            callback?.onSuccess(metrics)
        } catch (throwable: Throwable) {
            // Failures while reporting metrics are ignored
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        // A call whose entry was already removed, for example by canceled, is not reported again.
        val metrics = callEvents.remove(call) ?: return
        metrics.callEndNs = System.nanoTime()
        // This message replaces any errorType already set by requestFailed, responseFailed or
        // connectFailed for the same call.
        metrics.errorType = "CallFailed: [${ioe::class.simpleName}] ${ioe.message}"
        metrics.finalizeNow()
        callback?.onFailed(metrics)
        CacheManager.logeCachedDebug(TAG, ioe.toString())
    }

    override fun callStart(call: Call) {
        val metrics = callEvents[call] ?: return
        // This overwrites the start time the factory set when it created the record.
        metrics.callStartNs = System.nanoTime()

        val request = call.request()
        metrics.url = request.url.toString()
        metrics.method = request.method
    }

    override fun canceled(call: Call) {
        // The record is finalized first and removed afterwards. If callFailed or callEnd already
        // removed the entry, both steps do nothing and no report is sent.
        callEvents[call]?.apply {
            errorType = "Call API Canceled: [Request cancel]"
            callEndNs = System.nanoTime()
            finalizeNow()
        }
        callEvents.remove(call)?.let { callback?.onFailed(it) }
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
    ) {
        val metrics = callEvents[call] ?: return
        metrics.connectEndNs = System.nanoTime()
        // Integer division truncates. For example, 2_900_000 ns becomes 2 ms. The result depends
        // on connectStart having set connectStartNs for this call.
        metrics.connectMs =
            ((metrics.connectEndNs - metrics.connectStartNs) / 1_000_000)
        // A null protocol is stored as an empty string.
        metrics.protocol = protocol?.toString().orEmpty()
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException,
    ) {
        val metrics = callEvents[call] ?: return
        // The record stays in the map here, because OkHttp may still try another route. The call
        // is reported only when it ends or fails.
        metrics.errorType = "ConnectFailed: [${ioe::class.simpleName}],  ${ioe.message}"
        metrics.connectEndNs = System.nanoTime()
        metrics.connectMs =
            ((metrics.connectEndNs - metrics.connectStartNs) / 1_000_000)
        CacheManager.logeCachedDebug(TAG, ioe.toString())
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        val metrics = callEvents[call] ?: return
        metrics.connectStartNs = System.nanoTime()
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        val metrics = callEvents[call] ?: return
        metrics.connectionAcquiredNs = System.nanoTime()
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        val metrics = callEvents[call] ?: return
        metrics.connectionReleasedNs = System.nanoTime()
    }

    override fun dnsEnd(
        call: Call,
        domainName: String,
        inetAddressList: List<InetAddress>,
    ) {
        val metrics = callEvents[call] ?: return
        metrics.dnsEndNs = System.nanoTime()
        // This is measured from the most recent dnsStart for the call.
        metrics.dnsMs =
            ((metrics.dnsEndNs - metrics.dnsStartNs) / 1_000_000)
        // An address with no host address text is stored as an empty string, so the list keeps one
        // entry per resolved address.
        metrics.resolvedAddresses = inetAddressList.map { it.hostAddress ?: "" }
    }


    override fun dnsStart(call: Call, domainName: String) {
        val metrics = callEvents[call] ?: return
        metrics.dnsStartNs = System.nanoTime()
    }

    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        val metrics = callEvents[call] ?: return

        metrics.proxySelectEndNs = System.nanoTime()
        metrics.proxySelectMs =
            ((metrics.proxySelectEndNs - metrics.proxySelectStartNs) / 1_000_000)

        metrics.selectedProxies = proxies.map { it.toString() }
    }

    override fun proxySelectStart(call: Call, url: HttpUrl) {
        val metrics = callEvents[call] ?: return
        metrics.proxySelectStartNs = System.nanoTime()
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        val metrics = callEvents[call] ?: return
        metrics.requestBodyEndNs = System.nanoTime()
        metrics.requestBodyMs =
            ((metrics.requestBodyEndNs - metrics.requestBodyStartNs) / 1_000_000)
        metrics.requestBodySize = byteCount

        // When a body is sent, the request counts as finished when the body ends.
        // responseHeadersEnd uses this value to measure time to first byte.
        metrics.requestEndNs = metrics.requestBodyEndNs
    }

    override fun requestBodyStart(call: Call) {
        val metrics = callEvents[call] ?: return
        metrics.requestBodyStartNs = System.nanoTime()
    }

    /**
     * This only records the error. The entry stays in the map until callEnd, callFailed or
     * canceled reports it.
     */
    override fun requestFailed(call: Call, ioe: IOException) {
        callEvents[call]?.errorType = "RequestFailed: [${ioe::class.simpleName}] ${ioe.message}"
        CacheManager.logeCachedDebug(TAG, ioe.toString())
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        val metrics = callEvents[call] ?: return
        metrics.requestHeadersEndNs = System.nanoTime()
        metrics.requestHeadersSize = headersSize(request.headers)
    }

    override fun requestHeadersStart(call: Call) {
        val metrics = callEvents[call] ?: return
        metrics.requestHeadersStartNs = System.nanoTime()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        val metrics = callEvents[call] ?: return
        metrics.responseBodyEndNs = System.nanoTime()
        metrics.responseBodyMs =
            ((metrics.responseBodyEndNs - metrics.responseBodyStartNs) / 1_000_000)
        metrics.responseBodySize = byteCount
    }

    override fun responseBodyStart(call: Call) {
        val metrics = callEvents[call] ?: return
        metrics.responseBodyStartNs = System.nanoTime()
    }

    /**
     * As in requestFailed, the record is kept, and a later callFailed overwrites this errorType.
     */
    override fun responseFailed(call: Call, ioe: IOException) {
        callEvents[call]?.errorType = "ResponseFailed: [${ioe::class.simpleName}], ${ioe.message}"
        CacheManager.logeCachedDebug(TAG, ioe.toString())
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        val metrics = callEvents[call] ?: return
        metrics.responseHeadersEndNs = System.nanoTime()
        metrics.responseHeadersSize = headersSize(response.headers)
        metrics.httpStatusCode = response.code
        metrics.containHeaderCached = response.headers.toMultimap().containsKey("X-Cache-HDTeam")
        // A request without a body never reaches requestBodyEnd, so the end of the request headers
        // marks the end of the request instead.
        if (metrics.requestEndNs == 0L) {
            metrics.requestEndNs = metrics.requestHeadersEndNs
        }
        if (metrics.requestEndNs > 0) {
            // This measures from the end of the request to the start of the response headers. For
            // example, requestEndNs 1_000_000_000 and responseHeadersStartNs 1_045_000_000 give 45
            // ms.
            metrics.ttfbMs =
                (metrics.responseHeadersStartNs - metrics.requestEndNs) / 1_000_000
        }
    }

    override fun responseHeadersStart(call: Call) {
        val metrics = callEvents[call] ?: return
        metrics.responseHeadersStartNs = System.nanoTime()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        val metrics = callEvents[call] ?: return
        metrics.tlsEndNs = System.nanoTime()
        metrics.tlsMs =
            ((metrics.tlsEndNs - metrics.tlsStartNs) / 1_000_000)
        // If there is no handshake, the cipher suite and TLS version are stored as empty strings.
        metrics.cipherSuite = handshake?.cipherSuite?.javaName.orEmpty()
        metrics.tlsVersion = handshake?.tlsVersion?.javaName.orEmpty()
    }

    override fun secureConnectStart(call: Call) {
        val metrics = callEvents[call] ?: return
        metrics.tlsStartNs = System.nanoTime()
    }


    companion object {

        /**
         * One map lives in the companion, so every listener shares it, along with every client
         * built from the factory. It is keyed by the Call object. Entries leave only through
         * callEnd, callFailed or canceled.
         */
        private val callEvents = ConcurrentHashMap<Call, CallMetrics>()

        /**
         * This must be installed with the client's eventListenerFactory. A listener built through
         * the plain constructor has no map entries, so all of its handlers return early. OkHttp
         * calls the factory once per call, before callStart, which is why the record exists in
         * time for every event.
         */
        fun factory(
            callback: HDNetworkEventCallback? = null,
        ): EventListener.Factory = EventListener.Factory { call ->
            val listener = NetworkEventListener(callback)
            callEvents[call] = CallMetrics(callStartNs = System.nanoTime())
            listener
        }
    }


}
