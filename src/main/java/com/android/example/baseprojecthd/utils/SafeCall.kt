/*
 * Runs the task at most once across every invocation sharing the same called flag, cancelling any
 * pending timeout runnable on the first call.
 */
package com.android.example.baseprojecthd.utils

import android.os.Handler
import kotlin.jvm.internal.Ref

internal class SafeCall(
    private val called: Ref.BooleanRef,
    private val timeoutRunnable: Ref.ObjectRef<Runnable?>,
    private val task: () -> Unit,
    private val handler: Handler,
) : () -> Unit{
    override operator fun invoke() {
        if (!called.element) {
            called.element = true
            // Removing the timeout before running the task keeps it from firing afterwards.
            timeoutRunnable.element?.let { handler.removeCallbacks(it) }
            task()
        }
    }
}
