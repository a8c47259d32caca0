/*
 * Forwards connectivity changes into a ProducerScope channel, sending true when a network becomes
 * available and false when one is lost, whatever the mode.
 */
package app.core

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

class NetworkAvailabilityCallback(
    val scope: ProducerScope<Boolean>,
    val mode: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (mode) {
            0 -> scope.trySend(true)
            else -> scope.trySend(true)
        }
    }

    override fun onLost(network: Network) {
        when (mode) {
            0 -> scope.trySend(false)
            else -> scope.trySend(false)
        }
    }
}
