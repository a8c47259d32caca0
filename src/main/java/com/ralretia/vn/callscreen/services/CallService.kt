/*
 * Receives calls from the telecom framework and mirrors them into the shared CallManager state. On
 * each added call it records the call as current and pushes its state to every registered
 * listener's view model. It then registers two callbacks, posts a notification and opens the call
 * screen. On removal it unregisters the callbacks, drops the call and refreshes the active call.
 * It then either clears the service reference and cancels notification 42, or refreshes the
 * notification and reopens the call screen if the removed call was current.
 */
package com.ralretia.vn.callscreen.services

import android.app.KeyguardManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import com.ralretia.vn.callscreen.helpers.NotificationHelper
import com.ralretia.vn.callscreen.models.AudioRoute
import app.core.CallManager
import app.core.CallStateCallback
import app.core.CallStateHelper
import app.core.getCallState
import app.core.CommonUtils
import app.core.DefaultPlaceholder
import app.core.InCallCallback

class CallService : InCallService() {
    companion object {
        @JvmField
        val INITIAL_FLAGS: Int = 0
    }

    val notificationHelper: NotificationHelper by lazy { NotificationHelper(this) }

    val callCallback = CallStateCallback(this)

    private val inCallCallback = InCallCallback()

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        CallManager.currentCall = call
        CallManager.calls.add(call)
        // Each listener's activity view model receives both the new call state and the call
        // itself.
        CallManager.listeners.forEach { listener ->
            val stateLabel = call.toString()
            val newState = call.getCallState()
            listener.activity.viewModel.errorFlow.value = newState
            listener.activity.viewModel.selectedContactFlow.value = call
        }
        call.registerCallback(inCallCallback)
        CallManager.inCallService = this
        call.registerCallback(callCallback)
        val keyguardManager =
            getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val inLockedMode = keyguardManager.isDeviceLocked
        // If posting the notification or starting the activity throws, the notification is set up
        // again with false instead of true.
        try {
            notificationHelper.setupNotification(true)
            startActivity(CommonUtils.createCallActivityIntent(this))
        } catch (e: Exception) {
            e.message
            notificationHelper.setupNotification(false)
        }
    }

    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)
        val state = audioState ?: return
        AudioRoute.entries.firstOrNull { it.route == state.route }?.apply {
            CallManager.listeners.forEach {
            }
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callCallback)
        call.unregisterCallback(inCallCallback)
        // Captured before the call is removed and before CallStateHelper.updateActiveCall runs, so
        // it reflects the call that was current when removal began.
        val removingCurrentCall = call == CallManager.currentCall
        CallManager.calls.remove(call)
        CallStateHelper.updateActiveCall()
        if (CallStateHelper.resolveDisplayState() == DefaultPlaceholder) {
            CallManager.inCallService = null
            notificationHelper.notificationManager.cancel(42)
        } else {
            notificationHelper.setupNotification(false)
            if (removingCurrentCall) {
                startActivity(CommonUtils.createCallActivityIntent(this))
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the same notification id that onCallRemoved cancels when no call remains to
        // display.
        notificationHelper.notificationManager.cancel(42)
    }
}
