/*
 * Packages one of several fragment-bound actions as a no-argument function, chosen by kind.
 */
package app.core

import android.app.Dialog
import com.calvofen.flash.call.ui.pre_view_background_normal.PreviewBackgroundNormalFragment
import com.test.dialognew.R

class PreviewBackgroundLambda2(val fragment: PreviewBackgroundNormalFragment, val kind: Int) : () -> Any? {
    /**
     * Kind 1 returns the nav-args background model, kind 0 a new Dialog or null when the fragment
     * has no context, kinds 2 and 4 make the same loading-dialog call, and kind 3 or any other
     * value dismisses the dialog then toasts one of two messages.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> fragment.navArgsLazy.value.backgroundModel
        0 -> fragment.context?.let { Dialog(it) }
        2 -> {
            fragment.dialog?.let { showLoadingDialog(it, false) }
            Unit
        }
        4 -> {
            fragment.dialog?.let { showLoadingDialog(it, false) }
            Unit
        }
        3 -> {
            fragment.dialog?.dismiss()
            fragment.context?.let { showToastResId(it, R.string.video_download_failed_try_again_later) }
            Unit
        }
        else -> {
            fragment.dialog?.dismiss()
            fragment.context?.let { showToastText(it, fragment.getString(R.string.this_media_cannot_be_used)) }
            Unit
        }
    }
}
