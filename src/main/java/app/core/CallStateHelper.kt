/*
 * Keeps CallManager's current call in step with the list of live calls and lets the UI end it.
 * resolveDisplayState reads CallManager.calls and picks a placeholder, a single call or a pair
 * whose first member is the primary. updateActiveCall makes that primary the current call, pushes
 * its state and the call itself into every listener's activity view model, then reorders the
 * shared call list. hangUpActiveCall acts on whatever CallManager.currentCall holds when it runs.
 */
package app.core

import android.telecom.Call
import android.telecom.Call.Details.PROPERTY_CONFERENCE
import com.calvofen.flash.call.ui.call_screen.CallActivity

object CallStateHelper {
    fun hangUpActiveCall() {
        val tempCall = CallManager.currentCall
        if (tempCall != null) {
            val currentCallState = tempCall.getCallState()
            when (currentCallState) {
                Call.STATE_RINGING -> {
                    // A ringing call is declined with reject, passing false and no text message;
                    // any other state is ended with disconnect.
                    CallManager.currentCall!!.reject(false, null)
                }

                else -> {
                    CallManager.currentCall!!.disconnect()
                }
            }
        }
    }

    /**
     * Call this after the call list changes. The final sort compares Booleans, where false sorts
     * before true, so the list ends up as other calls, then held, then active, with ringing calls
     * last.
     */
    fun updateActiveCall() {
        val displayedState = resolveDisplayState()

        // The when covers all three display types: a single call becomes current, a pair promotes
        // its primary, and the placeholder yields no call.
        val newActiveCall = when (displayedState) {
            is DefaultPlaceholder -> null // DefaultPlaceholder
            is SingleCallState -> displayedState.call
            is DualCallState -> displayedState.primary // Primary call
        }

        // Update CallManager.currentCall
        if (newActiveCall != null && newActiveCall != CallManager.currentCall) {
            CallManager.currentCall = newActiveCall
            CallManager.listeners.forEach { listener ->
                newActiveCall.toString()
                CallActivity.DEFAULT_INDEX
                listener.activity.viewModel.errorFlow.value =
                    newActiveCall.getCallState()
                listener.activity.viewModel.selectedContactFlow.value = newActiveCall
            }
        } else {
            // The placeholder clears the current call, and listeners are still refreshed with the
            // unchanged or cleared state. selectedContactFlow is left alone when no call remains.
            if (newActiveCall == null) {
                CallManager.currentCall = null
            }
            CallManager.listeners.forEach { listener ->
                CallManager.currentCall.getCallState()
                CallActivity.DEFAULT_INDEX
                listener.activity.viewModel.errorFlow.value =
                    CallManager.currentCall.getCallState()
                val currentCall = CallManager.currentCall
                if (currentCall != null) {
                    listener.activity.viewModel.selectedContactFlow.value = currentCall
                }
            }
        }
        // sort calls
        CallManager.calls
            .sortWith(compareBy(
                { it.getCallState() == Call.STATE_RINGING },
                { it.getCallState() == Call.STATE_ACTIVE },
                { it.getCallState() == Call.STATE_HOLDING }
            ))


    }

    /**
     * Resolve the display state of ongoing calls.
     */
    fun resolveDisplayState(): CommonUtils {
        val allCalls = CallManager.calls
        val totalCalls = allCalls.size
        // Chosen by count: 0 calls gives the placeholder, 1 gives that call, 2 gives a pair, and
        // more than 2 uses the conference rules below.
        val displayedState =
            if (totalCalls == 0) DefaultPlaceholder else if (totalCalls == 1) {
                SingleCallState(allCalls.first())
            } else if (totalCalls == 2) {
                val activeCall = allCalls.find {
                    it.getCallState() == Call.STATE_ACTIVE
                }
                val outgoingCall = allCalls.find {
                    it.getCallState() == Call.STATE_CONNECTING || it.getCallState() == Call.STATE_DIALING
                }
                val holdingCall = allCalls.find {
                    it.getCallState() == Call.STATE_HOLDING
                }
                // Pair priority is dialing or connecting over active or held, then active over
                // held, otherwise list order. Example: active plus dialing gives
                // DualCallState(dialing, active).
                if (activeCall != null && outgoingCall != null) {
                    DualCallState(outgoingCall, activeCall)
                } else if (outgoingCall != null && holdingCall != null) {
                    DualCallState(outgoingCall, holdingCall)
                } else if (activeCall != null && holdingCall != null) {
                    DualCallState(activeCall, holdingCall)
                } else {
                    DualCallState(allCalls[0], allCalls[1])
                }
            } else if (totalCalls > 2) {
                // With more than two calls, the first call that has PROPERTY_CONFERENCE is taken
                // as the conference parent.
                val parentCall = allCalls.find {
                    it?.details?.hasProperty(PROPERTY_CONFERENCE) == true
                }

                // Without a parent this yields null, which the return below turns into the
                // placeholder.
                if (parentCall == null) {
                    null
                } else {
                    val childrenCount = parentCall.children.size
                    val totalCallCount = allCalls.size
                    // Example: a parent with 2 children in a list of 3 calls covers every call, so
                    // the conference is shown alone.
                    if (childrenCount + 1 == totalCallCount) { // conference mode
                        SingleCallState(parentCall)
                    } else { // not conference mode
                        // The extra call is the first non-conference call that is not one of the
                        // parent's children.
                        val childCall = allCalls
                            .filter {
                                it?.details?.hasProperty(PROPERTY_CONFERENCE) != true
                            }
                            .subtract(parentCall.children.toSet())
                            .firstOrNull()
                        if (childCall == null) {
                            SingleCallState(parentCall)
                        } else {
                            val state = childCall.getCallState()
                            // A dialing, connecting or active extra call leads with the conference
                            // second. A held or ringing one goes after the conference.
                            if (state == Call.STATE_DIALING || state == Call.STATE_ACTIVE || state == Call.STATE_CONNECTING) {
                                DualCallState(childCall, parentCall)
                            } else {
                                DualCallState(parentCall, childCall)
                            }
                        }
                    }
                }
            } else null

        return displayedState ?: DefaultPlaceholder
    }

}
