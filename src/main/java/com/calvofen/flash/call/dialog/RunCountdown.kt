/*
 * Counts the remaining time down in 50 ms steps and updates two progress bars on the main thread.
 * The linear bar fills while the circular bar empties. onFinish is called once time runs out, if
 * the dialog is still showing.
 */
package com.calvofen.flash.call.dialog

import android.widget.ProgressBar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun runCountdown(
    scope: CoroutineScope,
    remaining: Ref.LongRef,
    dialog: NativeAdCountdownDialog,
    progressBar: ProgressBar,
    duration: Long,
    onFinish: () -> Unit
) {
    while (scope.isActive && remaining.element > 0) {
        // remaining is a Ref shared with the caller, so each 50 ms decrement is visible outside
        // this loop.
        delay(50)

        withContext(Dispatchers.Main) {
            remaining.element -= 50

            // This return only leaves the withContext block. Time keeps counting down while the
            // bars stop updating.
            if (!dialog.isShowing) return@withContext

            // Example: max 100, duration 5000 and remaining 4000 give 100 - 80 = 20. The linear
            // bar shows 20, and the circular bar shows its max minus 20.
            val progressValue =
                progressBar.max - ((remaining.element * progressBar.max) / duration).toInt()

            progressBar.progress = progressValue
            dialog.binding.circularProgressBar.setProgress(dialog.binding.circularProgressBar.getMaxProgress() - progressValue)
        }
    }

    withContext(Dispatchers.Main) {
        if (dialog.isShowing) onFinish()
    }
}
