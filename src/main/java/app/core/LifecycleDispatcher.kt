/*
 * Single lifecycle observer whose integer kind decides how target is cast and what each event
 * does. Kind 0 drives a player holder directly, while kinds 1 to 3 and any other value pass the
 * owner and event to a static helper on the target's own type.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.savedstate.internal.SavedStateRegistryImpl
import kotlinx.coroutines.flow.MutableStateFlow

class LifecycleDispatcher(
    private val target: Any,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val holder = target as PlayerHolder
                when (event) {
                    // Playback resumes on start only if the holder reports it is prepared, so an
                    // unprepared player is not started.
                    Lifecycle.Event.ON_START -> if (holder.isPrepared) holder.player.play()
                    Lifecycle.Event.ON_STOP -> holder.player.pause()
                    Lifecycle.Event.ON_DESTROY -> holder.release()
                    else -> {}
                }
            }
            1 -> FragmentNavigator.OooO0O0(target as FragmentNavigator, owner, event)
            2 -> Lifecycle.OooO00o(target as MutableStateFlow<*>, owner, event)
            3 -> NavController.OooO00o(target as NavController, owner, event)
            else -> SavedStateRegistryImpl.OooO00o(target as SavedStateRegistryImpl, owner, event)
        }
    }
}
