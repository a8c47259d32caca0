/*
 * Leaves onboarding for the home screen. If home is already the entry below, it pops back to it.
 * Otherwise it shows an interstitial through InterUtils and navigates to home in that call's
 * callback.
 */
package com.calvofen.flash.call.ui.on_board

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation
import com.calvofen.flash.call.utils.ads.InterUtils

class OnBoardNavigation(val fragment: OnBoardFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun gotoHome() {
        // False when the controller is null, there is no previous entry, or that entry is some
        // other destination.
        val isAlreadyBack = navController?.previousBackStackEntry?.destination?.id == R.id.homeFragment
        if (isAlreadyBack) {
            popBackStack()
        } else {
            var adName = "Admob_Interstitial_Intro_220523"
            InterUtils.showInter(adName, fragment.lifecycle, "open_screen_2", "open_screen_3", isImpact = false) {
                val action = OnBoardFragmentDirections.actionOnBoardFragmentToHomeFragment()
                navigateTo(R.id.onBoardFragment, action)
            }
        }
    }
}
