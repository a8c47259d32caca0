/*
 * Sends the user from the congratulation screen to home, first showing a rate prompt once if the
 * user has not rated yet and the congratulation rate flag is still set.
 */
package com.calvofen.flash.call.ui.congratulation

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseNavigation
import com.calvofen.flash.call.utils.MMKVUtils
import com.calvofen.flash.call.utils.RateFeedbackUtils

class CongratulationNavigation(val fragment: CongratulationFragment) : BaseNavigation() {

    override fun fragment() = fragment

    fun navToHomeFragment() {
        if (!MMKVUtils.isUserRate && RateFeedbackUtils.isShowRateCongratulation) {
            // The flag is cleared before the prompt is shown, so later calls skip it. Navigation
            // to home happens either way.
            RateFeedbackUtils.isShowRateCongratulation = false
            RateFeedbackUtils.showRate(fragment.activity, true)
        }
        navigateTo(
            R.id.congratulationFragment,
            CongratulationFragmentDirections.actionCongratulationFragmentToHomeFragment()
        )
    }
}
