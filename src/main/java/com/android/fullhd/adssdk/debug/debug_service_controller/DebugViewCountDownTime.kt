/*
 * Runs a countdown that ticks once a second and shows the whole seconds left on the floating
 * button. The coroutine starts when the service lifecycle reports create and is cancelled on
 * destroy. It shares the elapsed count with the service through jobCountDown and
 * currentTimeCountDown.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.DebugViewService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "DebugViewCountDownTime"

fun DebugViewService.startCountDownTime() {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // The loop waits on IO and switches to Main only to touch the view.
                    jobCountDown = CoroutineScope(Dispatchers.IO).launch {
                        while (isActive) {
                            delay(1000)
                            withContext(Dispatchers.Main) {
                                if (floatingButtonView.isAttachedToWindow) {
                                    // Example: with a 30000 ms maximum and 12000 ms elapsed, the
                                    // button shows 18.
                                    val text = (maxTimeCountDownMillis - currentTimeCountDown).div(1000)
                                    floatingButtonView
                                        .findViewById<TextView>(R.id.tvTimeCountDown)
                                        ?.text = text.toString()
                                }
                            }
                            // The count advances even while the view is detached. On reaching the
                            // maximum it wraps to zero, so the display goes from 30 down to 1,
                            // then back to 30.
                            currentTimeCountDown += 1000
                            if (currentTimeCountDown >= maxTimeCountDownMillis) {
                                currentTimeCountDown = 0
                            }
                        }
                    }
                }

                Lifecycle.Event.ON_DESTROY -> {
                    // Cancelling stops the loop at its next delay.
                    jobCountDown?.cancel()
                }

                else -> {}
            }
        }
    })
}
