/*
 * Moves the main debug table view sideways by copying each animated value into its translationX,
 * so the animator must produce Float values.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import com.android.fullhd.adssdk.debug.DebugViewService

class TableMainDebugAnimatorUpdateListener(
    private val service: DebugViewService
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        service.tableMainDebugView.translationX = animation.animatedValue as Float
    }
}
