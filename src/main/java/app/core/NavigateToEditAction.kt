/*
 * Callback that navigates from the home screen to an editor for the given background once
 * navigation is resumed, ignoring its Boolean argument. Kind 0 opens the background editor; every
 * other kind opens the layout editor.
 */
package app.core

import com.calvofen.flash.data.models.model_v2.BackgroundModelV2

class NavigateToEditAction(val navController: FragmentNavigation, val background: BackgroundModelV2, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(adShowed: Boolean) {
        when (kind) {
            0 -> {
                BaseNavigation.navigateWhenResumed(
                    navController, com.calvofen.flash.call.R.id.homeFragment, HomeToEditBackgroundDirections(background)
                )
            }

            else -> {
                BaseNavigation.navigateWhenResumed(
                    navController, com.calvofen.flash.call.R.id.homeFragment, HomeToEditLayoutDirections(background)
                )
            }
        }
    }
}
