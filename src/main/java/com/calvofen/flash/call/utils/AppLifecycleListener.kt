/*
 * Observes a lifecycle and logs an in_background tracking event every time it stops; start events
 * do nothing.
 */
package com.calvofen.flash.call.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleListener : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        Tracking.logEvent("in_background")
    }
}
