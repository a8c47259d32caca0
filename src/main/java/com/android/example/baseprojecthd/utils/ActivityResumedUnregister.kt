/*
 * Callable that unregisters the owner's activity lifecycle callbacks, then runs the task.
 */
package com.android.example.baseprojecthd.utils

import android.app.Application
import obrolix.RunAfterFirstDrawCallback

internal class ActivityResumedUnregister(
    private val application: Application,
    private val owner: RunAfterFirstDrawCallback,
    private val task: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Unregistering comes first, so lifecycle events raised by the task no longer reach the
        // owner.
        application.unregisterActivityLifecycleCallbacks(owner)
        task()
    }
}
