package androidx.network.hdteam.hd_network.callback

import androidx.network.hdteam.hd_network.model.CallMetrics

/**
 * A listener interface for receiving event information about network calls.
 */
interface HDNetworkEventCallback {
    /**
     * Called when a network call fails.
     *
     * @param error An object containing information about the failed call.
     */
    fun onFailed(error: CallMetrics)
    /**
     * Called when a network call completes successfully.
     *
     * @param data An object containing information about the successful call.
     */
    fun onSuccess(data: CallMetrics)
}
