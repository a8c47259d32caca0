/*
 * Logs the in_background event whenever the observed owner stops, and ignores starts.
 */
package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppBackgroundObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        "in_background".logEvent()
    }
}
