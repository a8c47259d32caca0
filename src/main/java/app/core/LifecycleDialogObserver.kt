package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs onDismiss once when the lifecycle it watches is destroyed, so a dialog does not outlive its
 * screen.
 */
class LifecycleDialogObserver(
    private val lifecycle: Lifecycle,
    private val onDismiss: () -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            runCatching { onDismiss() }
        }
    }
}
