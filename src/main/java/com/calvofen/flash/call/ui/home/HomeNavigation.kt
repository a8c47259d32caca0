/*
 * Routes the home screen to its other screens by building Safe Args directions from
 * HomeFragmentDirections and passing each to BaseNavigation.navigateTo with the home destination
 * id. Opening a preview may first go through an interstitial helper, and then only that helper's
 * callback navigates. A back-press flag lets a second press inside a timed window finish the
 * hosting activity.
 */
package com.calvofen.flash.call.ui.home

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation
import com.calvofen.flash.call.utils.MMKVUtils
import com.calvofen.flash.call.utils.ads.InterUtils
import com.calvofen.flash.common.utils.delay
import com.calvofen.flash.data.models.LayoutModel
import com.calvofen.flash.data.models.background.BackgroundModel

class HomeNavigation(
    val fragment: HomeFragment
) : BaseNavigation() {
    /**
     * Set by the first back press and cleared by the delayed callback; while it is true, the next
     * back press finishes the activity.
     */
    var doubleBackToExitPressedOnce = false
    override fun fragment(): BaseFragment<*, *> = fragment
    fun navToPreview(backgroundModel: BackgroundModel, layoutModel: LayoutModel) {
        // When MMKVUtils reports the first preview, navigation happens at once with no
        // interstitial; otherwise it waits on InterUtils.
        if (MMKVUtils.isFistPreviewScreen()) {
            val args = HomeFragmentDirections.actionHomeFragmentToPreviewFullFragment(
                backgroundModel,
                layoutModel,
                true,
                true,
                true
            )
            navigateTo(R.id.homeFragment, args)
        } else {
            // Navigation sits in the trailing lambda, so the preview opens only if and when
            // showInterGeneral calls it back; both branches build identical directions.
            InterUtils.showInterGeneral(
                fragment.context,
                fragmentActivity = fragment.lifecycle,
                dHomeScreen = "open_screen_3",
                dAction = "open_screen_10"
            ) {
                val args = HomeFragmentDirections.actionHomeFragmentToPreviewFullFragment(
                    backgroundModel,
                    layoutModel,
                    true,
                    true,
                    true
                )
                navigateTo(R.id.homeFragment, args)
            }
        }
    }

    fun navToIntro() {
        val args = HomeFragmentDirections.actionHomeFragmentToOnBoardFragment()
        navigateTo(R.id.homeFragment, args)
    }

    fun navToEditBackground(backgroundModel: BackgroundModel) {
        val args = HomeFragmentDirections.actionHomeFragmentToEditBackgroundFragment(backgroundModel)
        navigateTo(R.id.homeFragment, args)
    }

    fun navToEditLayout(backgroundModel: BackgroundModel) {
        val args = HomeFragmentDirections.actionHomeFragmentToEditLayoutFragment(backgroundModel)
        navigateTo(R.id.homeFragment, args)
    }

    fun navToEditRingtoneFragment() {
        val args = HomeFragmentDirections.actionHomeFragmentToEditRingtoneFragment()
        navigateTo(R.id.homeFragment, args)
    }

    fun navToSettingFragment() {
        val args = HomeFragmentDirections.actionHomeFragmentToSettingFragmentFragment()
        navigateTo(R.id.homeFragment, args)
    }

    fun navToEditFlashVibrateFragment() {
        val args = HomeFragmentDirections.actionHomeFragmentToEditFlashVibrateFragment()
        navigateTo(R.id.homeFragment, args)
    }
    fun onBackPressed() {
        // A second press while the flag is still set finishes the activity; if no activity is
        // attached, nothing happens and the method still returns.
        if (doubleBackToExitPressedOnce) {
            fragment.activity?.finish()
            return
        }
        this.doubleBackToExitPressedOnce = true
        // Clears the flag after delay(2000), so presses spaced further apart each re-arm it
        // instead of exiting.
        delay(2000) { doubleBackToExitPressedOnce = false }
    }
}
