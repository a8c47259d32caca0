package app.core

import com.calvofen.flash.call.ui.call_screen.CallActivity

/**
 * Registered in CallManager.listeners while a CallActivity lives; the service and CallStateHelper
 * push each call and its state into that activity's view model.
 */
class CallServiceListener(val activity: CallActivity)
