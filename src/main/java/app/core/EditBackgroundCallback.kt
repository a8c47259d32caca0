/*
 * Routes one incoming value to one of four actions on an EditBackgroundFragment, picked by the
 * callbackIndex fixed at construction. Index 0 rebuilds the Epoxy models, 1 opens the full
 * preview, 2 ends a download and finishes editing, and any other index toggles the preview mode.
 */
package app.core

import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.gone
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2

class EditBackgroundCallback(
    val fragment: EditBackgroundFragment,
    val callbackIndex: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // callbackIndex selects which of the fragment's callbacks this instance handles
        when (callbackIndex) {
            0 -> {
                fragment._epoxyController.value.requestModelBuild()
            }
            1 -> {
                with(fragment) {
                    // Both backgroundModel and layoutModel must be non-null here, or the !! throws
                    // before navigation. The current switch state travels as the
                    // "isLayoutComingCall" argument.
                    backPressHandler.navigateWhenResumed(
                        R.id.editBackgroundFragment,
                        ActionEditBackgroundToPreviewFull(
                            backgroundModel!!, layoutModel!!
                        ).also { it.arguments.put("isLayoutComingCall", isSwitchActivated) }
                    )
                }
            }
            2 -> {
                // For index 2 the value must be a BackgroundModelV2, or the cast throws.
                val background = value as BackgroundModelV2
                with(fragment) {
                    binding!!.layoutDownload.gone(true)
                    binding!!.imvLoading.clearAnimation()
                    navigateToFinishEditing(background)
                }
            }
            else -> {
                // Every index above 2 expects a Boolean, or the cast throws.
                val isSelected = value as Boolean
                fragment.apply {
                    isSwitchActivated = isSelected
                    updatePreviewMode(isSwitchActivated)
                }
            }
        }
    }
}
