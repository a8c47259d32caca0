/*
 * Suspending extension that runs the countdown on a full-screen ad dialog through a Ref it shares
 * with the caller. The caller sees the remaining time as it drops. Each UI change runs on the main
 * thread and only while the dialog is showing and its counter view is attached. If the scope is
 * cancelled, delay or withContext throws CancellationException, so the later hide and reveal steps
 * never run.
 */
package com.calvofen.flash.call.dialog

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

// Ticks the counter down once per second, then hides it and shows the close button after a delay.
internal suspend fun CoroutineScope.runCountDown(
    dialog: NativeFullAdDialog,
    currentTime: Ref.LongRef,
) {
    // A start that is not a multiple of 1000 still ends: 2500 shows 1, then 0, then reaches -500
    // and leaves the loop.
    while (isActive && currentTime.element > 0) {
        delay(1000L)
        withContext(Dispatchers.Main) {
            // The Ref is changed on the main thread, beside the text update that reads it.
            currentTime.element -= 1000
            if (dialog.isShowing && dialog.binding.tvTimeCount.isAttachedToWindow) {
                dialog.binding.tvTimeCount.text =
                    (currentTime.element / 1000).toString()
            }
        }
    }
    withContext(Dispatchers.Main) {
        if (dialog.isShowing && dialog.binding.tvTimeCount.isAttachedToWindow) {
            dialog.binding.tvTimeCount.visibility = View.GONE
        }
    }
    delay(dialog.dismissDelayMs)
    withContext(Dispatchers.Main) {
        if (dialog.isShowing && dialog.binding.tvTimeCount.isAttachedToWindow) {
            dialog.binding.ivClose.visibility = View.VISIBLE
        }
    }
}
