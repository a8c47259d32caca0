/*
 * Keeps the call notification of the given CallService in step with a telecom call: the two ending
 * states cancel it, and any other state rebuilds it.
 */
package app.core

import android.telecom.Call
import com.ralretia.vn.callscreen.services.CallService

class CallStateCallback(
    val service: CallService
) : Call.Callback() {

    override fun onStateChanged(call: Call, state: Int) {
        super.onStateChanged(call, state)

        when (state) {
            Call.STATE_DISCONNECTED, Call.STATE_DISCONNECTING -> {
                // NotificationManager.cancel only removes a notification posted under this same
                // id.
                service.notificationHelper.notificationManager.cancel(42)
            }

            else -> {
                service.notificationHelper.setupNotification(false)
            }
        }
    }
}
