/*
 * Sends events to Firebase Analytics under a given action name for network call metrics. It keeps
 * per-session state: tracking flags, a call counter and a cap of 5 per session.
 */
package com.calvofen.flash.common.utils

import android.os.Bundle
import androidx.annotation.Keep
import androidx.network.hdteam.hd_network.model.CallMetrics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

@Keep
object TrackingHDNetwork {
    private var trackingItemAll = false
    private var trackingCateAll = false
    private var trackingAppId = false

    private var currentTrackingInSession = 0 // Biến đếm số lần đã gọi trong session

    private const val maxTrackingPerSession = 5 // Số lần tối đa cho mỗi session

    @Keep
    private var lastTimeLogBundle  = 0L

    @Keep
    private const val TAG = "TrackingHDNetwork"

    @Keep
    private fun logBundleWithDelay(nameAction: String, bundle: Bundle?) {
        // Logs immediately with nameAction as the event name, and the bundle is passed through
        // unchanged.
        Firebase.analytics.logEvent(nameAction, bundle)
    }

    @Keep
    fun logAllDataNetwork(callMetrics: CallMetrics) {

    }

}
