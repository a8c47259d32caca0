/*
 * Runs a callback once navigation reaches any destination other than the given one, and
 * unregisters itself from the owner's nav controller at that point.
 */
package app.core

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationChangeListener(
    val destinationId: Int, val owner: NavigationHelper, val callback: () -> Unit
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id != destinationId) {
            // Removal comes before the callback, so navigation done inside the callback does not
            // fire this listener again. If the controller is null, the listener stays registered.
            owner.getNavController()?.removeOnDestinationChangedListener(this)
            callback()
        }
    }
}
