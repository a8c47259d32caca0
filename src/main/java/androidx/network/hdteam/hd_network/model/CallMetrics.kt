/*
 * Records the timing, size, status and cache facts of one HTTP call. It keeps nanosecond
 * timestamps per phase, millisecond durations, byte counts and flags in mutable properties that a
 * caller fills in as the call progresses. finalizeNow derives the millisecond fields from the
 * timestamps and fills only those still zero, so the timestamps should be set before it runs.
 * isFromCache and resolveNetworkSource classify the call from those derived durations plus the
 * cache flags. printSummary builds a text report, recomputing most durations straight from the raw
 * timestamps, and passes it with a tag to CacheManager.logeCachedDebug.
 */
package androidx.network.hdteam.hd_network.model

import androidx.network.hdteam.hd_network.cache.CacheManager

/**
 * A timestamp of 0 means the event was not recorded, and most derivations below treat a zero stamp
 * as absent. totalMs is the exception: it is computed from callEndNs - callStartNs whatever those
 * hold.
 */
data class CallMetrics(

    var url: String = "",
    var method: String = "",
    var containHeaderCached: Boolean = false,

    // ================= Timeline (nanoseconds) and durations (milliseconds) =================

    /**  ------------Before call Start[CallStart] Start[proxy] --------- */
    var callStartNs: Long = 0,

    /**
     * [CallEnd]: The call is fully closed, connection released to pool.
     */
    var callEndNs: Long = 0,
    var totalMs: Long = 0,

    /**
     * PHASE 1: ROUTING & PIPELINE
     * Happens before a socket is even chosen.
     */
    var proxySelectStartNs: Long = 0,
    var proxySelectEndNs: Long = 0,
    var proxySelectMs: Long = 0,
    var selectedProxies: List<String> = emptyList(),

    /**
     * PHASE 2: CONNECTION ESTABLISHMENT (Fresh Connections Only)
     * Happens sequentially: DNS -> Connect -> TLS
     */
    var dnsStartNs: Long = 0,
    var dnsEndNs: Long = 0,
    var dnsMs: Long = 0,
    var resolvedAddresses: List<String> = emptyList(),

    // ----------- Socket connect -----------
    var connectStartNs: Long = 0,
    var connectEndNs: Long = 0,
    var connectMs: Long = 0,

    // ----------- TLS handshake -----------
    var tlsStartNs: Long = 0,
    var tlsEndNs: Long = 0,
    var tlsMs: Long = 0,
    var tlsVersion: String = "",
    var cipherSuite: String = "",
    var protocol: String = "",

    /**
     * PHASE 3: POOL WAITING (Keep-Alive Connections Only)
     * Start [ConnectionAcquired]
     */
    var connectionAcquiredNs: Long = 0,
    var connectionReleasedNs: Long = 0,
    var connectionWaitMs: Long = 0,

    /**
     * PHASE 4: WRITING REQUEST
     */
    var requestHeadersStartNs: Long = 0,
    var requestHeadersEndNs: Long = 0,
    var requestHeadersMs: Long = 0,
    var requestBodyStartNs: Long = 0,
    var requestBodyEndNs: Long = 0,
    var requestBodyMs: Long = 0,

    // [RequestEnd]: The moment the request was fully written
    var requestEndNs: Long = 0,

    /**
     * PHASE 5: SERVER PROCESSING & READING RESPONSE
     * [ResponseHeadersStart] -> [ResponseHeadersEnd]
     */
    var responseHeadersStartNs: Long = 0,
    var responseHeadersEndNs: Long = 0,
    var responseHeadersMs: Long = 0,
    var ttfbMs: Long = 0,
    var responseBodyStartNs: Long = 0,
    var responseBodyEndNs: Long = 0,
    var responseBodyMs: Long = 0,

    // ================= Bytes (Size Bytes) =================
    var requestHeadersSize: Long = 0,
    var requestBodySize: Long = 0,
    var responseHeadersSize: Long = 0,
    var responseBodySize: Long = 0,

    var httpStatusCode: Int = -1,

    // cache-Okhttp
    var enableCacheHitOkHttp: Boolean = false,
    var revalidatedCacheOkHttp: Boolean = false,

    var errorType: String = "",

) {


    // Compares field by field, with the proxy and address lists compared by content, so two
    // instances are equal only when every timestamp, duration, size, flag and string matches.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallMetrics) return false

        if (url != other.url) return false
        if (method != other.method) return false
        if (containHeaderCached != other.containHeaderCached) return false
        if (callStartNs != other.callStartNs) return false
        if (callEndNs != other.callEndNs) return false
        if (totalMs != other.totalMs) return false
        if (proxySelectStartNs != other.proxySelectStartNs) return false
        if (proxySelectEndNs != other.proxySelectEndNs) return false
        if (proxySelectMs != other.proxySelectMs) return false
        if (selectedProxies != other.selectedProxies) return false
        if (dnsStartNs != other.dnsStartNs) return false
        if (dnsEndNs != other.dnsEndNs) return false
        if (dnsMs != other.dnsMs) return false
        if (resolvedAddresses != other.resolvedAddresses) return false
        if (connectStartNs != other.connectStartNs) return false
        if (connectEndNs != other.connectEndNs) return false
        if (connectMs != other.connectMs) return false
        if (tlsStartNs != other.tlsStartNs) return false
        if (tlsEndNs != other.tlsEndNs) return false
        if (tlsMs != other.tlsMs) return false
        if (tlsVersion != other.tlsVersion) return false
        if (cipherSuite != other.cipherSuite) return false
        if (protocol != other.protocol) return false
        if (connectionAcquiredNs != other.connectionAcquiredNs) return false
        if (connectionReleasedNs != other.connectionReleasedNs) return false
        if (connectionWaitMs != other.connectionWaitMs) return false
        if (requestHeadersStartNs != other.requestHeadersStartNs) return false
        if (requestHeadersEndNs != other.requestHeadersEndNs) return false
        if (requestHeadersMs != other.requestHeadersMs) return false
        if (requestBodyStartNs != other.requestBodyStartNs) return false
        if (requestBodyEndNs != other.requestBodyEndNs) return false
        if (requestBodyMs != other.requestBodyMs) return false
        if (requestEndNs != other.requestEndNs) return false
        if (responseHeadersStartNs != other.responseHeadersStartNs) return false
        if (responseHeadersEndNs != other.responseHeadersEndNs) return false
        if (responseHeadersMs != other.responseHeadersMs) return false
        if (ttfbMs != other.ttfbMs) return false
        if (responseBodyStartNs != other.responseBodyStartNs) return false
        if (responseBodyEndNs != other.responseBodyEndNs) return false
        if (responseBodyMs != other.responseBodyMs) return false
        if (requestHeadersSize != other.requestHeadersSize) return false
        if (requestBodySize != other.requestBodySize) return false
        if (responseHeadersSize != other.responseHeadersSize) return false
        if (responseBodySize != other.responseBodySize) return false
        if (httpStatusCode != other.httpStatusCode) return false
        if (enableCacheHitOkHttp != other.enableCacheHitOkHttp) return false
        if (revalidatedCacheOkHttp != other.revalidatedCacheOkHttp) return false
        if (errorType != other.errorType) return false

        return true
    }


    // Fills totalMs every time, but fills each other duration only when it is still 0 and both of
    // its stamps are positive, so durations set directly by a caller are kept. Spans under a
    // millisecond truncate to 0, so a second call simply recomputes them to the same value.
    fun finalizeNow() {
        // 1. Total duration of the entire call
        totalMs = ms(callEndNs - callStartNs)

        // 3. requestEnd - Fallback logic
        if (requestEndNs == 0L) {
            // requestEndNs must be settled before the TTFB step below, which reads it. With no
            // RequestEnd stamp, the body end is preferred, then the headers end; for example, a
            // GET with no body takes requestHeadersEndNs. If both are 0 it stays 0 and TTFB is
            // skipped.
            requestEndNs = if (requestBodyEndNs > 0) requestBodyEndNs else requestHeadersEndNs
        }

        if (proxySelectMs == 0L && proxySelectEndNs > 0 && proxySelectStartNs > 0) {
            proxySelectMs = ms(proxySelectEndNs - proxySelectStartNs)
        }

        // 4. DNS/Connect/TLS
        if (dnsMs == 0L && dnsEndNs > 0 && dnsStartNs > 0) {
            // Example: dnsStartNs 1_000_000_000 and dnsEndNs 1_045_700_000 differ by 45_700_000
            // ns, which truncates to 45 ms.
            dnsMs = ms(dnsEndNs - dnsStartNs)
        }

        if (connectMs == 0L && connectEndNs > 0 && connectStartNs > 0) {
            connectMs = ms(connectEndNs - connectStartNs)
        }

        if (tlsMs == 0L && tlsEndNs > 0 && tlsStartNs > 0) {
            tlsMs = ms(tlsEndNs - tlsStartNs)
        }

        // 5. Request Writing Phase
        if (requestHeadersMs == 0L && requestHeadersEndNs > 0 && requestHeadersStartNs > 0) {
            requestHeadersMs = ms(requestHeadersEndNs - requestHeadersStartNs)
        }

        if (requestBodyMs == 0L && requestBodyEndNs > 0 && requestBodyStartNs > 0) {
            requestBodyMs = ms(requestBodyEndNs - requestBodyStartNs)
        }

        // 6. Response Download Phase
        if (responseHeadersMs == 0L && responseHeadersEndNs > 0 && responseHeadersStartNs > 0) {
            responseHeadersMs = ms(responseHeadersEndNs - responseHeadersStartNs)
        }

        if (responseBodyMs == 0L && responseBodyEndNs > 0 && responseBodyStartNs > 0) {
            responseBodyMs = ms(responseBodyEndNs - responseBodyStartNs)
        }

        // 7. Calculate TTFB (Time to First Byte) — the gap between the end of the request and the response headers
        if (ttfbMs == 0L && responseHeadersStartNs > 0 && requestEndNs > 0) {
            // If the response headers started before requestEndNs, the negative span is clamped to
            // 0 by ms.
            ttfbMs = ms(responseHeadersStartNs - requestEndNs)
        }

        // 8. Connection Wait (Pool Reused)
        if (connectionWaitMs == 0L && connectionAcquiredNs > 0 && connectStartNs == 0L) {
            // Runs only for calls that acquired a connection without a socket connect, meaning one
            // taken from the pool. The wait is measured from the latest of proxy end, DNS end and
            // call start, and unrecorded stamps of 0 lose to any positive one. Example:
            // callStartNs 100_000_000, proxySelectEndNs 102_000_000, dnsEndNs 0 and
            // connectionAcquiredNs 110_000_000 give 8 ms.
            val latestEndTime = listOfNotNull(proxySelectEndNs, dnsEndNs, callStartNs)
                .maxOrNull() ?: callStartNs

            connectionWaitMs = ms(connectionAcquiredNs - latestEndTime)
        }
    }

    /**
     * Helper to convert nanoseconds to clean milliseconds.
     *
     * @param ns The raw nanosecond value.
     * @return The duration as a [Long] in milliseconds.
     */
    private fun ms(ns: Long): Long = maxOf(0L, ns / 1_000_000)

    /**
     * Calculates the duration between two events in milliseconds.
     * Returns 0 if either event was skipped or occurred out of order.
     */
    fun durationMs(start: Long, end: Long): Long {
        // Unlike ms, this checks the stamps itself, so a missing or reversed pair yields 0. The
        // division truncates, so 2_999_999 ns reads as 2 ms.
        if (start <= 0 || end <= 0 || end < start) return 0
        return (end - start) / 1_000_000
    }
    // An OkHttp cache hit wins outright. Otherwise this reads the millisecond fields, so
    // finalizeNow should run first or the derived durations are still 0.
    fun isFromCache(): Boolean {
        if (enableCacheHitOkHttp) return true

        // Reused pooled connection: no DNS, connect or TLS, but a connection was acquired
        val isFreshNetwork =
            dnsMs == 0L &&
                    connectMs == 0L &&
                    tlsMs == 0L &&
                        connectionAcquiredNs > 0L

        // True if either response phase lasted at least 1 ms.
        val hasResponseBody = responseBodyMs > 0 || responseHeadersMs > 0 

        // Counts as cached when containHeaderCached is set, or when there is neither response
        // timing nor the pooled-connection pattern. For example, an all-default instance has both
        // false and so returns true.
        return containHeaderCached || !(hasResponseBody || (isFreshNetwork))
    }

    // Uses the same test as isFromCache, but enableCacheHitOkHttp is not consulted, so an OkHttp
    // cache hit with response timing of 1 ms or more is reported as a network source.
    fun resolveNetworkSource(): String {

        // Reused pooled connection: no DNS, connect or TLS, but a connection was acquired
        val isFreshNetwork =
            dnsMs == 0L &&
                    connectMs == 0L &&
                    tlsMs == 0L &&
                    connectionAcquiredNs > 0L

        // Outcomes are checked in order: CACHE first, then NETWORK_POOL whenever isFreshNetwork
        // holds. That includes calls with no response timing, since isFreshNetwork alone fails the
        // CACHE test. Everything else is NETWORK_FRESH, which covers calls that did DNS, connect
        // or TLS.
        val currentSource = if (containHeaderCached || !((responseBodyMs > 0 || responseHeadersMs > 0) || (isFreshNetwork))) {
              "CACHE"
            } else {
                // Case 2: TCP Pool Hit
                if (isFreshNetwork) {
                     "NETWORK_POOL"
                } else {
                     "NETWORK_FRESH"
                }
            }

        return currentSource
    }
    fun printSummary(tag: String = "CallMetrics") {
        // Durations here come from the raw stamps through durationMs rather than from the stored
        // ms fields, so a caller-set dnsMs without stamps shows as 0. Only the download line uses
        // the stored responseBodyMs.
        val totalLife = durationMs(callStartNs, callEndNs)
        val dnsTime = durationMs(dnsStartNs, dnsEndNs)
        val connectTime =  durationMs(connectStartNs, connectEndNs)
        val tlsTime =  durationMs(tlsStartNs, tlsEndNs)
        // This reads requestEndNs, which is filled from the header or body end stamps only by
        // finalizeNow. Before that it may be 0, and the line shows 0.
        val waitingTtfb =  durationMs(requestEndNs, responseHeadersStartNs)

        // The heading line also prints the raw responseHeadersStartNs and requestEndNs stamps, and
        // a blank errorType prints as None.
        CacheManager.logeCachedDebug(
            tag,
            """
            ========= 📊 Network Summary ========= $responseHeadersStartNs $requestEndNs
                Url            : (${method})  $url
                Total Time     : $totalLife ms
                DNS Lookup     : $dnsTime ms
                TCP Connect    : $connectTime ms
                TLS Handshake  : $tlsTime ms
                TTFB (Server)  : $waitingTtfb ms
                Response Download : $responseBodyMs ms
                Body Size      : $responseBodySize bytes
                Status Code    : $httpStatusCode
                Cache OkHttp   : $enableCacheHitOkHttp
                Cache Custom   : ${isFromCache()}
                Error Type     : ${errorType.ifBlank { "None" }}
                Source Type    : ${resolveNetworkSource()}
            ======================================
        """.trimIndent()
        )
    }
    // Sum of the four recorded byte counts; fields never set contribute 0.
    fun totalBytes(): Long = requestHeadersSize + requestBodySize + responseHeadersSize + responseBodySize



}
