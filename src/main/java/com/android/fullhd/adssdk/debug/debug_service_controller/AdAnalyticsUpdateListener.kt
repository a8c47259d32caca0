/*
 * Slides the ad analytics table sideways as a float animator runs, one frame at a time.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import com.android.fullhd.adssdk.debug.DebugViewService

internal class AdAnalyticsUpdateListener(
    private val service: DebugViewService
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast only works when the animator was built with ofFloat.
        service.tableAdAnalyticsView.translationX = animation.animatedValue as Float
    }
}
