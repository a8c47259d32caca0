/*
 * Closes the preview fragment's dialog, if one is showing, and then passes the chosen background
 * model to setBackgroundResult; every type value ends in these same two steps.
 */
package app.core

import com.calvofen.flash.call.ui.pre_view_background_normal.PreviewBackgroundNormalFragment
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2

class BackgroundSelectAction(val fragment: PreviewBackgroundNormalFragment, val type: Int) : Function1<BackgroundModelV2, Unit> {
    override fun invoke(backgroundModel: BackgroundModelV2): Unit {
        when (type) {
            0 -> {
                // The dialog may be null, and then only the result is set, so this works whether
                // or not a dialog is open.
                fragment.dialog?.dismiss()
                PreviewBackgroundNormalFragment.setBackgroundResult(fragment, backgroundModel)
            }
            else -> {
                backgroundModel.toString()
                fragment.dialog?.dismiss()
                PreviewBackgroundNormalFragment.setBackgroundResult(fragment, backgroundModel)
            }
        }
    }
}
