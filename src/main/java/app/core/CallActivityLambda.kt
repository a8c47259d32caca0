/*
 * Handles call-screen updates for a CallActivity, with the branch picked by type. Type 0 takes a
 * nullable Int call state, runs delayed or immediate teardown for the active and disconnected
 * states, then passes the state to the phone container. Every other type takes a ContactModel and
 * shows its number and name.
 */
package app.core

import android.telecom.Call
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.ui.call_screen.CallActivity

class CallActivityLambda(val activity: CallActivity, val type: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // The cast at each branch assumes the caller passes an Int? for type 0 and a non-null
        // ContactModel otherwise; a different value makes the cast throw.
        when(type) {
            0 -> {
                val callState: Int? = value as Int?
                if(callState != null) {
                    when(callState) {
                        Call.STATE_ACTIVE -> {
                            // After 900 ms, the active-call view is detached from its parent and
                            // its reference cleared before the task is finished; vibration stops
                            // at once.
                            activity.runOnMainDelayed(900L) {
                                (activity.activeCallView?.parent as? android.view.ViewGroup)?.removeView(activity.activeCallView)
                                activity.activeCallView = null

                                activity.finishAndRemoveTask()
                            }
                            activity.stopVibration()

                        }
                        // A disconnect hangs up and calls finish() immediately, while the delayed
                        // finishAndRemoveTask still runs 900 ms later.
                        Call.STATE_DISCONNECTED -> {
                            activity.runOnMainDelayed(900L) {
                                activity.finishAndRemoveTask()
                            }
                            activity.stopVibration()
                            val callState = CallManager.inCallService
                            CallStateHelper.hangUpActiveCall()
                            activity.finish()

                        }
                    }
                    // This uses the outer callState, so every non-null state reaches the
                    // container, including states not matched above.
                    activity.binding.phoneContainer.setCallState(callState)
                }
            }
            else -> {
                val contact = value as ContactModel
                // Fall back to the number of the current call when the contact has none
                val number = contact.getNormalizedNumber().ifEmpty {
                    // If reading the handle's scheme-specific part throws, the result becomes null
                    // and then an empty string.
                    val call = activity.viewModel.selectedContactFlow.value
                    (try {
                        call?.details?.handle?.schemeSpecificPart
                    } catch (e: Exception) {
                        null
                    }).orEmpty()
                }
                activity.binding.phoneContainer.setPhoneNumber(number)
                activity.binding.phoneContainer.setContactName(contact.name)
            }
        }
        // Both branches return Unit.
        return Unit
    }
}
