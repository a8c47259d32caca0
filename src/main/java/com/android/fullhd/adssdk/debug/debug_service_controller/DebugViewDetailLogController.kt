/*
 * Shows a debug table through the debug view controller with the full-size params, then slides it
 * in from the screen edge over 300 ms. The log detail table is filled for the given space name
 * first. It comes in from the side the floating button sits on. The remote value table always
 * comes in from the right, and only after it has been laid out.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import androidx.core.view.doOnLayout
import com.android.fullhd.adssdk.debug.DebugViewService

private const val TAG = "DebugViewDetailLogController"

fun DebugViewService.showTableLogDetailAd(spaceName: String) {
    val locationOnScreen = IntArray(2)
    floatingButtonView.getLocationOnScreen(locationOnScreen)

    // Example: on a 1080-wide screen, a button at x=400 is on the left side.
    val isOnLeftSide = locationOnScreen[0] < (screenWidth / 2)
    // Here that is 980, the distance the table starts offscreen, at -980 or +980.
    val tableWidth = screenWidth - 100
    val topMargin = screenHeight - floatingButtonView.height - 100

    debugViewController.show(
        tableAdLogDetailView,
        tableFullParam
    )

    tableAdLogDetailView.setSpaceName(spaceName)
    tableAdLogDetailView.updateListLog(spaceName)

    // Raising the table above its siblings makes it draw on top of the button content.
    floatingButtonView.bringChildToFront(tableAdLogDetailView)

    val valueAnimator = ValueAnimator.ofFloat(
        if (isOnLeftSide) -1f * tableWidth else tableWidth.toFloat(), 0f
    )

    valueAnimator.addUpdateListener { animation ->
        tableAdLogDetailView.translationX = animation.animatedValue as Float
    }
    // The table pulls back slightly, then overshoots 0 before settling.
    valueAnimator.interpolator = AnticipateOvershootInterpolator(1f, 1.2f)
    valueAnimator.duration = 300
    valueAnimator.start()
}

fun DebugViewService.showTableRemoteValue() {
    val locationOnScreen = IntArray(2)
    floatingButtonView.getLocationOnScreen(locationOnScreen)

    val isOnLeftSide = locationOnScreen[0] < (screenWidth / 2)
    val tableWidth = screenWidth - 100
    val topMargin = screenHeight - floatingButtonView.height - 100

    debugViewController.show(
        tableRemoteValueView,
        tableFullParam
    )

    // Waiting for layout lets the slide begin once the table has been measured and placed.
    tableRemoteValueView.doOnLayout {
        floatingButtonView.bringChildToFront(tableRemoteValueView)

        val valueAnimator = ValueAnimator.ofFloat(tableWidth.toFloat(), 0f)

        valueAnimator.addUpdateListener {
            tableRemoteValueView.translationX = it.animatedValue as Float
        }

        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.duration = 300
        valueAnimator.start()
    }

}
