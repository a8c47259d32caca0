/*
 * Defers a navigation until the host's base fragment resumes, then navigates at once with the
 * stored destination, directions and options.
 */
package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

class NavigateOnResumeObserver(
    private val host: NavigationHelper,
    private val destinationId: Int,
    private val directions: NavDirections,
    private val options: NavOptions?
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Unregistering before navigating makes the navigation run on the first resume only.
        host.getBaseFragment().lifecycle.removeObserver(this)
        NavigationHelper.navigateNow(host, destinationId, directions, options)
    }
}
