/*
 * Callback that navigates away from the edit-background screen once the host is resumed; kind 0
 * goes to the gallery screen, any other kind to the background screen, and the Boolean argument is
 * ignored.
 */
package app.core

import androidx.navigation.ActionOnlyNavDirections
import com.calvofen.flash.call.R

class EditBackgroundNavigation(
    private val navHost: FragmentNavigation,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        when (kind) {
            0 -> BaseNavigation.navigateWhenResumed(navHost, R.id.editBackgroundFragment, ActionOnlyNavDirections(R.id.action_editBackgroundFragment_to_galleryFragment))
            else -> BaseNavigation.navigateWhenResumed(navHost, R.id.editBackgroundFragment, ActionOnlyNavDirections(R.id.action_editBackgroundFragment_to_backgroundFragment))
        }
    }
}
