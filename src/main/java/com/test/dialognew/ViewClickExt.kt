package com.test.dialognew

import android.view.View
import app.core.ThrottledClickListener

/**
 * A click that briefly shrinks the view and runs onClick; clicks within debounceTime of the last
 * accepted one are dropped.
 */
fun View.setPreventDoubleClickScaleView(debounceTime: Long = 500L, onClick: () -> Unit) {
    setOnClickListener(ThrottledClickListener(debounceTime, {
        animate().scaleX(0.95f).scaleY(0.95f).setDuration(80L).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(80L).start()
        }.start()
        onClick()
    }, 0))
}
