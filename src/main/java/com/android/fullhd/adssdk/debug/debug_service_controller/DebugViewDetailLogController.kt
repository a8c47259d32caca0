package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import androidx.core.view.doOnLayout
import com.android.fullhd.adssdk.debug.DebugViewService

private const val TAG = "DebugViewDetailLogController"

fun DebugViewService.showTableLogDetailAd(spaceName: String) {
    val locationOnScreen = IntArray(2)
    getFloatingButtonView().getLocationOnScreen(locationOnScreen)

    // The table slides in from whichever screen half holds the floating button.
    val isOnLeftSide = locationOnScreen[0] < (getScreenWidth() / 2)
    val tableWidth = getScreenWidth() - 100
    val topMargin = getScreenHeight() - getFloatingButtonView().height - 100

    getDebugViewController().show(
        getTableAdLogDetailView(),
        getTableFullParam()
    )

    getTableAdLogDetailView().setSpaceName(spaceName)
    getTableAdLogDetailView().updateListLog(spaceName)

    // Raises the table above the other children of the floating button view.
    getFloatingButtonView().bringChildToFront(getTableAdLogDetailView())

    // Starts one table width off-screen, e.g. screen 1080 gives -980 on the left and 980 on the
    // right.
    val valueAnimator = ValueAnimator.ofFloat(
        if (isOnLeftSide) -1f * tableWidth else tableWidth.toFloat(), 0f
    )

    valueAnimator.addUpdateListener { animation ->
        getTableAdLogDetailView().translationX = animation.animatedValue as Float
    }
    // Overshoots past 0 briefly before settling, over 300 ms.
    valueAnimator.interpolator = AnticipateOvershootInterpolator(1f, 1.2f)
    valueAnimator.duration = 300
    valueAnimator.start()
}

fun DebugViewService.showTableRemoteValue() {
    val locationOnScreen = IntArray(2)
    getFloatingButtonView().getLocationOnScreen(locationOnScreen)

    val isOnLeftSide = locationOnScreen[0] < (getScreenWidth() / 2)
    val tableWidth = getScreenWidth() - 100
    val topMargin = getScreenHeight() - getFloatingButtonView().height - 100

    getDebugViewController().show(
        getTableRemoteValueView(),
        getTableFullParam()
    )

    // Waits for layout before sliding, and runs at once if already laid out.
    getTableRemoteValueView().doOnLayout {
        getFloatingButtonView().bringChildToFront(getTableRemoteValueView())

        // Always enters from the right, whatever side the button is on.
        val valueAnimator = ValueAnimator.ofFloat(tableWidth.toFloat(), 0f)

        valueAnimator.addUpdateListener {
            getTableRemoteValueView().translationX = it.animatedValue as Float
        }

        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.duration = 300
        valueAnimator.start()
    }

}
