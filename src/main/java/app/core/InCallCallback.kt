package app.core

import android.telecom.Call

/**
 * A details, conference or state change on any call triggers the same full dispatch update.
 */
class InCallCallback : Call.Callback() {
    override fun onDetailsChanged(call: Call, details: Call.Details) {
        CallStateDispatcher.dispatchUpdate()
    }

    override fun onConferenceableCallsChanged(call: Call, conferenceable: List<Call>) {
        CallStateDispatcher.dispatchUpdate()
    }

    override fun onStateChanged(call: Call, state: Int) {
        CallStateDispatcher.dispatchUpdate()
    }
}
