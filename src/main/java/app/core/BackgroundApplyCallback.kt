/*
 * Acts as a Boolean callback that applies the given background to the fragment. Kind 0 applies it
 * regardless of the flag; any other kind applies it only when the flag is true and otherwise shows
 * a retry toast.
 */
package app.core

import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.test.dialognew.R

internal class BackgroundApplyCallback(
    private val background: BackgroundModelV2,
    private val fragment: EditBackgroundFragment,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        when (kind) {
            0 -> {
                fragment.handleBackgroundSelect(background)
            }
            else -> {
                if (show) {
                    fragment.handleBackgroundSelect(background)
                } else {
                    // A detached fragment has a null context, so no toast is shown then.
                    fragment.context?.let {
                        it.showToastText(fragment.getString(R.string.see_failed_reward_ads_please_try_again_later))
                    }
                }
            }
        }
    }
}
