/*
 * Starts IAP setup: loads the JSON config, launches a timeout check in the receiver scope, then
 * begins the billing connection.
 */
package com.example.iaplibrary

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.example.iaplibrary.exception.LogUtils

internal fun CoroutineScope.initIap(application: Application, pathJson: String, timeDelay: Long) {
    LogUtils.e("IapConnectorV2", "Start init IAP")
    IapConnectorV2.loadJsonConfig(application, pathJson)
    // Cancels any earlier timeout job, so repeated init leaves one running.
    IapConnectorV2.jobCountTimeConnectIap?.cancel()
    IapConnectorV2.jobCountTimeConnectIap = launch { IapConnectorV2.checkIapTimeout(timeDelay) }
    IapConnectorV2.prepareStartConnection()
}
