/*
 * Invoking this callable pops the back stack down to the edit background destination, which stays
 * on the stack; without a nav controller it does nothing.
 */
package com.calvofen.flash.call.ui.pre_view_background_normal

import com.calvofen.flash.call.R
import app.core.PreviewBackgroundController

internal class PreviewBackgroundNormalNavigationPopUpToEditBackground(
    private val navigation: PreviewBackgroundController,
) : () -> Unit {

    override fun invoke() {
        // pop back to EditBackgroundFragment
        navigation.getNavController()?.popBackStack(
            R.id.editBackgroundFragment,
            false
        )
    }
}
