/*
 * Refreshes the active call through CallStateHelper whenever a telecom call's details, its
 * conferenceable calls or its state change. The callback arguments are never read.
 */
package app.core

import android.telecom.Call

class InCallCallback : Call.Callback() {
    override fun onDetailsChanged(call: Call, details: Call.Details) {
        CallStateHelper.updateActiveCall()
    }

    override fun onConferenceableCallsChanged(call: Call, conferenceable: List<Call>) {
        CallStateHelper.updateActiveCall()
    }

    override fun onStateChanged(call: Call, state: Int) {
        CallStateHelper.updateActiveCall()
    }
}
