package app.core

import android.os.Looper
import android.view.View

object ViewUtils2 {

    /**
     * Checks if the current thread is the main thread.
     *
     * @return True if the current thread is the main thread, false otherwise.
     */
    @JvmStatic
    fun isMainThread(): Boolean = Thread.currentThread() == Looper.getMainLooper().thread


    /**
     * Attaches a DelayedTouchListener that receives token and action. token defaults to 500.
     */
    @JvmStatic
    fun setTouchAction(view: View, token: Long = 500, action: () -> Unit) {
        view.setOnTouchListener(DelayedTouchListener(token, action))
    }

    @JvmStatic
    fun setDefaultTouchAction(view: View, action: () -> Unit) {
        // Relies on the default token of 500.
        setTouchAction(view,  action = action)
    }
}

/** ViewUtils2.setDefaultTouchAction with the view as receiver. */
fun View.setDefaultTouchAction(action: () -> Any?) = ViewUtils2.setDefaultTouchAction(this) { action() }
