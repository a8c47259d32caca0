/*
 * Builds a producer lambda that returns the receiving splash fragment itself.
 */
package com.calvofen.flash.call.ui.splash

import androidx.fragment.app.Fragment

internal fun SplashFragment.splashViewModelsDefault1(): () -> Fragment {
    return {
        this
    }
}
