/*
 * Handles clicks on the flash-and-vibrate edit screen by logging an analytics event and then
 * navigating to a list screen, with the action code choosing which.
 */
package app.core

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragment

class FlashVibrateClickListener(
    val fragment: EditFlashVibrateFragment,
    val action: Int,
) : View.OnClickListener {
    /**
     * Code 0 opens the vibrate list with event hit_5_5; any other code opens the flash list with
     * hit_5_4.
     */
    override fun onClick(view: View?) = when (action) {
        0 -> {
            AnalyticsUtils.logEvent("hit_5_5")
            BaseNavigation.navigateWhenResumed(fragment.adapter , R.id.editFlashVibrateFragment,
                ActionOnlyNavDirections(R.id.action_editFlashVibrateFragment_to_allVibrateFragment))
        }
        else -> {
            AnalyticsUtils.logEvent("hit_5_4")
            BaseNavigation.navigateWhenResumed(fragment.adapter , R.id.editFlashVibrateFragment,
                ActionOnlyNavDirections(R.id.action_editFlashVibrateFragment_to_allFlashFragment))
        }
    }

}
