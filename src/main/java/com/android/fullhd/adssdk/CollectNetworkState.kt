package com.android.fullhd.adssdk

import com.android.fullhd.adssdk.utils.registerNetworkChange
import app.core.networkCollector

suspend fun collectNetworkState() {
    // Suspends while the flow emits; each network change goes to networkCollector.
    AdsSDK.getApp().registerNetworkChange().collect(networkCollector)
}
