/*
 * Opens the SIM chooser dialog for a contact, listing the device's SIM accounts and tying the
 * dialog to the fragment's view lifecycle.
 */
package app.core

import com.calvofen.flash.call.dialog.DialogChooseSim
import com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail.ContactDetailFragment

class ShowContactDialogAction(
    private val fragment: ContactDetailFragment,
    private val contacts: ArrayList<*>,
    private val label: String,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // Both branches build the same dialog; only the mode passed to ContactDetailCallback
        // differs, 0 for actionType 0 and 1 for every other value.
        when (actionType) {
            0 -> {
                DialogChooseSim(
                    fragment.requireActivity(),
                    FlashCallHelper.getSimAccounts(fragment.requireContext()),
                    fragment.viewLifecycleOwner.lifecycle,
                    ContactDetailCallback(contacts, fragment, label, 0)
                ).show()
            }
            else -> {
                DialogChooseSim(
                    fragment.requireActivity(),
                    FlashCallHelper.getSimAccounts(fragment.requireContext()),
                    fragment.viewLifecycleOwner.lifecycle,
                    ContactDetailCallback(contacts, fragment, label, 1)
                ).show()
            }
        }
    }
}
