/*
 * Handles the edit-ringtone fragment's callbacks, chosen by callbackId. Id 0 shows an interstitial
 * ad and continues with afterAdClicked from the fragment's callbacks. Id 1 shows a ringtone's
 * name, and other ids show a name or a no-ringtones placeholder.
 */
package app.core

import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.test.dialognew.R

class RingtoneFragmentCallback2(private val fragment: EditRingtoneFragment, private val callbackId: Int) :
    Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (callbackId) {
            0 -> {
                // The Boolean cast only checks the type; the value itself is not used.
                item as Boolean
                val callbacks = fragment.callbacks
                (callbacks.host as EditRingtoneFragment).showInterstitialAd(
                    null,
                    callbacks::afterAdClicked,
                    7
                )
            }

            1 -> {
                item as RingtoneModelV2?
                item?.let {
                    val binding = fragment.binding!!
                    (binding as EditRingtoneBinding).nameView.text = it.name
                }
            }

            else -> {
                item as RingtoneModelV2?
                if (fragment.viewModel.selectedRingtone.value == null) {
                    val binding = fragment.binding!!
                    (binding as EditRingtoneBinding).nameView.text = item?.name ?: fragment.getString(R.string.no_ringtones)
                }
            }
        }
    }
}
