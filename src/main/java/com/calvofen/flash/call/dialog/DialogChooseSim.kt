/*
 * A dialog asks which of two SIM accounts to use and passes the chosen SIM's id to onDone. The SIM
 * labels and click handlers are set up only when listSim has at least two entries. Otherwise the
 * dialog closes itself straight away from onViewReady.
 */
package com.calvofen.flash.call.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setSafeClickListener
import com.ralretia.vn.callscreen.models.SIMAccount
import app.core.BaseLayoutBinding
import app.core.VariantBindingDialog

class DialogChooseSim(
    private val activity: FragmentActivity,
    private val listSim: ArrayList<SIMAccount>,
    lifecycle: Lifecycle?,
    private val onDone: (Int) -> Unit
) : VariantBindingDialog<BaseLayoutBinding>(activity, lifecycle, BaseLayoutBinding::inflate, 0) {



    override fun onViewReady() {
        // Back press or an outside tap cancels the dialog without calling onDone.
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        // With no SIM at all, the dialog dismisses and onDone is not called. With only one SIM,
        // onDone gets 0 rather than that SIM's id.
        listSim.getOrNull(0)?.let { sim1 ->
            binding.textTitle.text =
                "${activity.getString(R.string.sim_1)}${if (sim1.phoneNumber.isEmpty()) "" else " (${sim1.phoneNumber})"}"
            listSim.getOrNull(1)?.let {  sim2 ->
                binding.textContent.text =
                    "${activity.getString(R.string.sim_2)}${if (sim2.phoneNumber.isEmpty()) "" else " (${sim2.phoneNumber})"}"

                binding.layoutSim1.setSafeClickListener {
                    onDone(sim1.id)
                    dismiss()
                }
                binding.layoutSim2.setSafeClickListener {
                    onDone(sim2.id)
                    dismiss()
                }
                // This row only dismisses the dialog and reports no selection.
                binding.layoutRemember.setSafeClickListener {
                    dismiss()
                }

            } ?: run {
                onDone(0)
                dismiss()
            }
        } ?: run {
            dismiss()
        }



    }
}
