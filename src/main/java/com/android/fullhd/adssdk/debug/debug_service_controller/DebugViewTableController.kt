/*
 * Opens the debug overlay's panels and drives its floating button. Each show function pushes a
 * panel onto the service's view stack with full-screen params and slides it in from the right. The
 * button's touch listener moves it with the finger and shows a close target while dragging. On
 * release it stops the service, ignores a drag, closes all panels or opens the main debug view.
 * Touch state for one gesture lives in the service's fields.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.android.fullhd.adssdk.debug.DebugViewService
import kotlin.math.abs

/**
 * Puts [view] on top of the debug stack and slides it in from the right, like
 * showTableRemoteValue.
 */
private fun DebugViewService.showTable(view: View, listener: ValueAnimator.AnimatorUpdateListener) {
    debugViewController.show(view, tableFullParam)
    // Starts 100 px short of the screen width: on a 1080 px wide screen the panel begins at 980
    // and reaches 0 after 300 ms.
    val valueAnimator = ValueAnimator.ofFloat((screenWidth - 100).toFloat(), 0f)
    valueAnimator.addUpdateListener(listener)
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.duration = 300
    valueAnimator.start()
}

fun showTableAdDebugger(service: DebugViewService) {
    service.showTable(service.tableAdDebuggerView, TableAdDebuggerAnimatorUpdateListener(service))
}

fun showTableIapDebugger(service: DebugViewService) {
    service.showTable(service.tableIapDebuggerView) {
        service.tableIapDebuggerView.translationX = it.animatedValue as Float
    }
}

fun showTableAdAnalyticsDebug(service: DebugViewService) {
    service.showTable(service.tableAdAnalyticsView, AdAnalyticsUpdateListener(service))
}

fun showTableAppInfoDebug(service: DebugViewService) {
    service.showTable(service.tableInfoAppView, TableInfoAppAnimatorUpdateListener(service))
}

fun showTableConfigButtonView(service: DebugViewService) {
    service.showTable(service.tableConfigButtonView, ConfigButtonUpdateListener(service))
}

fun showTableAdLogger(service: DebugViewService) {
    service.showTable(service.tableAdLoggerDebugView, AdLoggerUpdateListener(service))
}

/**
 * The floating button drags the overlay around; a drop on the close target at the bottom stops
 * the service. A tap without a drag opens the main debug view, or closes every panel when one is
 * open.
 */
@SuppressLint("ClickableViewAccessibility")
fun setOnClickFloatingButton(service: DebugViewService) {
    service.floatingButtonView.setOnTouchListener { view, event -> onFloatingButtonTouch(service, view, event) }
}

fun onFloatingButtonTouch(service: DebugViewService, view: View, event: MotionEvent): Boolean = with(service) {
    when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            // ACTION_DOWN records where the button and the finger start. MOVE measures from these,
            // not from the previous event, so rounding errors do not add up.
            initialX = floatingButtonParams.x
            initialY = floatingButtonParams.y
            initialTouchX = event.rawX
            initialTouchY = event.rawY
            lastTimeFloatingButtonTouch = System.currentTimeMillis()
            currentTimeCountDown = 0
        }

        MotionEvent.ACTION_MOVE -> {
            // For example, a button at x 200 whose finger goes from 500 to 560 moves to x 260.
            floatingButtonParams.x = initialX + (event.rawX - initialTouchX).toInt()
            floatingButtonParams.y = initialY + (event.rawY - initialTouchY).toInt()
            windowManager.updateViewLayout(floatingButtonView, floatingButtonParams)
            // The parent check adds the close target on the first move only, so later moves do not
            // add it again.
            if (closeXBottomFrame.parent == null) {
                windowManager.addView(closeXBottomFrame, closeXBottomParams)
            }
        }

        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            // A drag means more than 10 px on either axis, so small jitter during a tap still
            // counts as a tap.
            val moved = abs(event.rawX - initialTouchX) > 10 || abs(event.rawY - initialTouchY) > 10
            // This check must run before the close target is removed below; once removed it is no
            // longer attached and the check would always be false.
            val onClose = closeXBottomFrame.isAttachedToWindow && isOver(closeXBottomFrame, event)
            if (closeXBottomFrame.parent != null) {
                windowManager.removeViewImmediate(closeXBottomFrame)
            }
            lastPositionFloatingIDLEX = floatingButtonParams.x
            lastPositionFloatingIDLEY = floatingButtonParams.y
            // A drop on the close target wins over the drag test, and a cancelled gesture never
            // opens or closes panels.
            when {
                onClose -> stopSelf()
                moved || event.action == MotionEvent.ACTION_CANCEL -> {}
                tableMainDebugView.isAttachedToWindow || debugViewController.hasPanel() ->
                    debugViewController.clear()

                else -> {
                    windowManager.addView(tableMainDebugView, tableFullParam)
                    val valueAnimator = ValueAnimator.ofFloat(-(screenWidth - 100).toFloat(), 0f)
                    valueAnimator.addUpdateListener(TableMainDebugAnimatorUpdateListener(service))
                    valueAnimator.duration = 300
                    valueAnimator.start()
                }
            }
        }
    }
    // Consuming every event, ACTION_DOWN included, keeps the MOVE and UP events coming to this
    // listener.
    true
}

private fun isOver(view: View, event: MotionEvent): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    // Bounds are inclusive on all four edges, in raw screen coordinates like the event's rawX and
    // rawY.
    return event.rawX >= location[0] && event.rawX <= location[0] + view.width &&
            event.rawY >= location[1] && event.rawY <= location[1] + view.height
}
