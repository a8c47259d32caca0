/*
 * Moves the config button table sideways on each frame of a float animator.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import com.android.fullhd.adssdk.debug.DebugViewService

internal class ConfigButtonUpdateListener(
    private val service: DebugViewService
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast only works when the animator was built with ofFloat.
        service.tableConfigButtonView.translationX = animation.animatedValue as Float
    }
}
