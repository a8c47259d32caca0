package obrolix

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs [action] once, at the lifecycle's next resume, and then stops observing. */
class ResumeObserver(
    private val lifecycle: Lifecycle,
    private val action: () -> Unit
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        action()
    }
}
