/*
 * Groups keypad callbacks into one Function0. Type 0 returns a new KeypadNumberController bound to
 * the fragment, and every other type acts on the fragment's view model state and returns Unit.
 * Type 1 reads the current dialed number. The last path reads the contact lookup state, shows an
 * ad and then navigates.
 */
package app.core

import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.NavToContactDetailAction
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadNumberController
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.valueSuccessOrNull
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Keypad actions selected by [type]: 0 creates the number list,
 * 1 adds the dialed number to contacts, any other value shows an
 * interstitial ad for the matched contact.
 */
class KeypadLambda(val fragment: KeypadFragment, val type: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when(type) {
            0 -> {
                return KeypadNumberController(fragment)
            }
            1 -> {
                val dialedNumberValue = fragment.viewModel.dialedNumber.value
                // An empty dialed number does nothing: no insert intent is launched and no event
                // is logged.
                if(dialedNumberValue.isNotEmpty()) {
                    val hi = fragment.requireActivity()
                    ContactIntents.insertContact(hi, dialedNumberValue)
                    AnalyticsUtils.logEvent("hit_25_1")
                }
            }
            else -> {
                // The first replay-cache entry is read without suspending, and it is null when
                // nothing has been cached.
                val hi: DataState<ContactModel?>? = fragment.viewModel.contactState.asSharedFlow().replayCache.firstOrNull()
                var hihi: ContactModel? = null
                if(hi != null) {
                    hihi = hi.valueSuccessOrNull()
                }
                // Nothing happens and no event is logged unless valueSuccessOrNull yields a
                // contact.
                if(hihi != null) {
                    val contactModel: ContactModel = hihi
                    (fragment.parentFragment as? DialPadFragment)?.let { fragment ->
                        fragment.navigation.let { presenter ->
                            presenter.fragment.showInterstitialAd("Admob_Interstitial_GeneralID_Detail") {

                                // Navigation to the contact detail runs only when
                                // showInterstitialAd invokes this callback.
                                NavToContactDetailAction(presenter, contactModel).invoke()
                            }
                        }
                    }
                    AnalyticsUtils.logEvent("hit_25_2")
                }
            }
        }
        // Types other than 0 return Unit.
        return Unit
    }
}
