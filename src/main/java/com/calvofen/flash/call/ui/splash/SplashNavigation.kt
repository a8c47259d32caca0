/*
 * Sends the splash screen on to home, onboarding or language using generated directions. Each one
 * is passed to the base navigateTo with the splash destination id.
 */
package com.calvofen.flash.call.ui.splash

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation
import com.calvofen.flash.call.utils.AppOpenManager

class SplashNavigation(val fragment: SplashFragment):
    BaseNavigation() {
    fun gotoHome() {
        // Clears the shared companion flag so that later activity starts may show an app-open ad
        // once the user reaches home.
        AppOpenManager.isNotShowOpenApp = false
        val directions = SplashFragmentDirections.actionSplashFragmentToHomeFragment()
        navigateTo(R.id.splashFragment, directions)
    }
    fun navigateToOnboardScreen() {
        val directions = SplashFragmentDirections.actionSplashFragmentToOnBoardFragment()
        navigateTo(R.id.splashFragment, directions)
    }

    fun navigateToLanguage() {
        val directions = SplashFragmentDirections.actionSplashFragmentToLanguageFragment()
        navigateTo(R.id.splashFragment, directions)
    }

    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
