/*
 * Handles the apply-type dialog's clicks by action id: 0 closes it, 1 to 3 select incoming,
 * outgoing or both, and any other id confirms. Selecting stores the option on the dialog and
 * refreshes the three selection markers and the previews; confirming needs a prior selection.
 */
package app.core

import com.calvofen.flash.call.dialog.ChooseApplyDialog
import com.calvofen.flash.call.dialog.TypeChooseOptionApply
import com.test.dialognew.R

internal class TypeChooseAction(
    private val dialog: ChooseApplyDialog,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.selectedOption = TypeChooseOptionApply.INCOMING
                dialog.setIncomingSelected(true)
                // Each marker is set by comparing against the option just stored, so exactly one
                // of the three ends up selected; here incoming is true and the others false.
                dialog.setOutgoingSelected(dialog.selectedOption == TypeChooseOptionApply.OUTGOING)
                dialog.setBothSelected(dialog.selectedOption == TypeChooseOptionApply.BOTH)
                dialog.updatePreviews(dialog.selectedOption)
            }
            2 -> {
                dialog.selectedOption = TypeChooseOptionApply.OUTGOING
                dialog.setIncomingSelected(dialog.selectedOption == TypeChooseOptionApply.INCOMING)
                dialog.setOutgoingSelected(dialog.selectedOption == TypeChooseOptionApply.OUTGOING)
                dialog.setBothSelected(dialog.selectedOption == TypeChooseOptionApply.BOTH)
                dialog.updatePreviews(dialog.selectedOption)
            }
            3 -> {
                dialog.selectedOption = TypeChooseOptionApply.BOTH
                dialog.setIncomingSelected(dialog.selectedOption == TypeChooseOptionApply.INCOMING)
                dialog.setOutgoingSelected(dialog.selectedOption == TypeChooseOptionApply.OUTGOING)
                dialog.setBothSelected(dialog.selectedOption == TypeChooseOptionApply.BOTH)
                dialog.updatePreviews(dialog.selectedOption)
            }
            else -> {
                // Confirming before any selection only shows a toast and leaves the dialog open.
                if (dialog.selectedOption == null) {
                    showToastText(dialog.context, dialog.context.getString(R.string.please_select_settings))
                } else {
                    dialog.dismiss()
                    dialog.onDone(dialog.selectedOption!!)
                    // selectedOption is read again after dismiss and onDone have run; if it is
                    // null by then, NoWhenBranchMatchedException is thrown instead of logging.
                    AnalyticsLogger.logEvent(
                        when (dialog.selectedOption) {
                            TypeChooseOptionApply.INCOMING -> "hit_108_1"
                            TypeChooseOptionApply.OUTGOING -> "hit_108_2"
                            TypeChooseOptionApply.BOTH -> "hit_108_3"
                            null -> throw NoWhenBranchMatchedException()
                        }
                    )
                }
            }
        }
    }
}
