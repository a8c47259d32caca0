package app.core

import androidx.navigation.ActionOnlyNavDirections
import com.calvofen.flash.call.R
import kotlin.jvm.functions.Function1

/**
 * kind 0 opens the gallery route and any other value opens the background route. The Boolean
 * argument is ignored.
 */
class EditBackgroundNavigation(
    private val navHost: FragmentNavigation,
    private val kind: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        when (kind) {
            0 -> BaseNavigation.navigateWhenResumed(navHost, R.id.editBackgroundFragment, ActionOnlyNavDirections(R.id.action_editBackgroundFragment_to_galleryFragment))
            else -> BaseNavigation.navigateWhenResumed(navHost, R.id.editBackgroundFragment, ActionOnlyNavDirections(R.id.action_editBackgroundFragment_to_backgroundFragment))
        }
    }
}
