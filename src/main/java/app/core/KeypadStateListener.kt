/*
 * Observer callback for a keypad fragment that updates its UI from whatever value it is handed. In
 * mode 0 the value is only type-checked as a String, and the epoxy number controller is asked to
 * rebuild its models. In other modes only a DataState.Success acts. The dialed number's length
 * decides cursor visibility, and whether the lookup found a contact chooses between the
 * add-contact prompt and the contact card.
 */
package app.core

import android.view.View
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadFragment
import com.calvofen.flash.data.models.DataState
import obrolix.ClassDescriptorFactory

// Mode 0 rebuilds the number list; any other mode shows the contact matched by the typed number.
class KeypadStateListener(private val fragment: KeypadFragment, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // The value itself is unused; a non-String throws ClassCastException.
                it as String
                val controller = fragment.epoxyNumber
                controller.requestModelBuild()
            }
            else -> {
                val state = it as DataState<*>
                // Loading or error states leave the views as they are.
                when (state) {
                    is DataState.Success<*> -> {
                        val contactInfo = state.data as ContactModel?
                        val hasInput = fragment.viewModel.dialedNumber.value.length > 0
                        fragment.binding.numberInput.isCursorVisible = hasInput
                        // With empty input both the prompt and the card are hidden, whatever the
                        // lookup returned.
                        fragment.binding.tvAddNewContact.visibility =
                            if (contactInfo == null && hasInput) View.VISIBLE else View.GONE
                        fragment.binding.includedLayout.root.visibility =
                            if (contactInfo != null && hasInput) View.VISIBLE else View.GONE
                        // Title and avatar are set only when a contact exists, so a hidden card
                        // keeps its last content.
                        contactInfo?.let {
                            fragment.binding.includedLayout.title.text = it.name
                            // Passes the photo URI as a string, or null when there is none, plus
                            // the name.
                            ClassDescriptorFactory.run { fragment.binding.includedLayout.avatar.loadAvatar(it.photoUri?.toString(), it.name, null) }
                        }

                    }
                    else -> {}
                }
            }
        }
    }

}
