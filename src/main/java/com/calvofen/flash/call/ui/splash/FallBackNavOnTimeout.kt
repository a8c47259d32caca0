/*
 * Suspends for the timeout plus a 500 ms margin, then runs timeout navigation with the start time
 * on the main thread.
 */
package com.calvofen.flash.call.ui.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun SplashFragment.fallBackNavOnTimeout(
    timeout: Long, startTime: Long
) {
    // With a timeout of 3000, the wait is 3500 ms.
    delay(timeout + 500)
    withContext(Dispatchers.Main) {
        navigateOnTimeoutMain(startTime, this@fallBackNavOnTimeout)
    }
}
