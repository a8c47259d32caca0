package app.core

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Watches destination and calls onMismatch once the current destination no longer matches it.
 */
class DestinationMismatchListener(
    val destination: NavDestination,
    val otherDestination: NavDestination,
    val navControllerProvider: NavigationHelper,
    val onMismatch: () -> Unit
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        currentDest: NavDestination,
        args: Bundle?
    ) {
        // Fires once the watched destination is left, or right away when both destinations share an id
        if (destination.id != currentDest.id || destination.id == otherDestination.id) {
            // Removal uses the provider's controller, not the one passed in. If the provider
            // returns null, the listener stays registered and can fire again.
            navControllerProvider.getNavController()?.removeOnDestinationChangedListener(this)
            onMismatch()
        }
    }
}
