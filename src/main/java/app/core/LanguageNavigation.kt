/*
 * Navigates from the wrapped language fragment along its onboarding action, with fade animations
 * on enter, exit and both pop transitions.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.language.LanguageFragment

class LanguageNavigation(private val fragment: LanguageFragment) :
    NavigationHelper() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> = fragment

    companion object {
        fun navigateToOnBoard(navigation: LanguageNavigation) {
            navigation.run {
                val action = ActionOnlyNavDirections(R.id.action_languageFragment_to_onBoardFragment)
                val navOptionsC = NavOptions.Builder()
                    .setEnterAnim(R.anim.fade_in)
                    .setExitAnim(R.anim.fade_out)
                    .setPopEnterAnim(R.anim.fade_in)
                    .setPopExitAnim(R.anim.fade_out)
                val fragment = fragment

                // When the fragment is already resumed, navigation runs at once with an empty
                // completion block.
                if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    navigateWithPopUpTo(action, navOptionsC) {}
                } else {
                    // Otherwise a NavigationObserver is added to the fragment's lifecycle before
                    // navigating, and the completion block hands the navigation and that same
                    // observer to CaseInvoker0 with case 2.
                    NavigationObserver(
                        this,
                        action,
                        navOptionsC
                    ).also {
                        fragment.lifecycle.addObserver(it)
                        navigateWithPopUpTo(action, navOptionsC) { CaseInvoker0(2, navigation, it).invoke() }
                    }
                }
            }
        }
    }
}
