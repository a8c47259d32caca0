package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates with pop-up-to once the screen resumes, for a request made while it was not resumed;
 * it removes itself first, and the request's own onDone (CaseInvoker0 case 2) removes it when the
 * first try already navigated.
 */
class NavigationObserver(
    private val navigation: BaseNavigation,
    private val directions: NavDirections,
    private val navOptions: NavOptions.Builder?
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        navigation.getBaseFragment().lifecycle.removeObserver(this)
        navigation.navigateWithPopUpTo(directions, navOptions) {}
    }
}
