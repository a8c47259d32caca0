/*
 * Feeds the app's network-change flow into networkCollector and suspends the caller while that
 * flow is collected.
 */
package com.android.fullhd.adssdk

import com.android.fullhd.adssdk.utils.NetworkUtils
import app.core.StateCollector.networkCollector

suspend fun collectNetworkState() {
    NetworkUtils.registerNetworkChange(AdsSDK.getApp()).collect(networkCollector)
}
