package app.core

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/**
 * Runs action when a touch on the view is released inside it, at most once per token
 * milliseconds, so a double tap does not run it twice.
 */
class DelayedTouchListener(private val token: Long, private val action: () -> Unit) : View.OnTouchListener {
    private var lastActionTime = 0L

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.isPressed = true
            MotionEvent.ACTION_CANCEL -> view.isPressed = false
            MotionEvent.ACTION_UP -> {
                view.isPressed = false
                val inside = event.x >= 0 && event.y >= 0 && event.x <= view.width && event.y <= view.height
                val now = SystemClock.elapsedRealtime()
                if (inside && now - lastActionTime >= token) {
                    lastActionTime = now
                    view.performClick()
                    action()
                }
            }
        }
        return true
    }
}
