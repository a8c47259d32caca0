/*
 * When invoked, opens a SIM chooser dialog for a dial pad fragment. The dialog lists the SIM
 * accounts from the fragment's context and is tied to its view lifecycle. The dialog gets a
 * DialPadCallback whose mode is the inverse of this one.
 */
package app.core

import com.calvofen.flash.call.dialog.DialogChooseSim
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment
import com.ralretia.vn.callscreen.models.SIMAccount

class DialPadLambda(
    private val fragment: DialPadFragment,
    private val items: ArrayList<SIMAccount>,
    private val tag: String,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 passes 1 to the callback, and any other mode passes 0. requireActivity and
        // requireContext throw if the fragment is detached.
        when (mode) {
            0 -> {
                DialogChooseSim(
                    fragment.requireActivity(),
                    FlashCallHelper.getSimAccounts(fragment.requireContext()),
                    fragment.viewLifecycleOwner.lifecycle,
                    DialPadCallback(items, fragment, tag, 1)
                ).show()
            }
            else -> {
                DialogChooseSim(
                    fragment.requireActivity(),
                    FlashCallHelper.getSimAccounts(fragment.requireContext()),
                    fragment.viewLifecycleOwner.lifecycle,
                    DialPadCallback(items, fragment, tag, 0)
                ).show()
            }
        }
    }
}
