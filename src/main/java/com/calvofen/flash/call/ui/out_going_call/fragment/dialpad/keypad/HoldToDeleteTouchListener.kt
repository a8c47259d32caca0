package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.text.Selection
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// A release sooner than this after the press counts as a single tap
private const val LONG_PRESS_THRESHOLD = 300L

// While the key stays held past the threshold, one character before the cursor goes at each tick
private const val HOLD_DELETE_INTERVAL = 100L

/** Deletes the character before the cursor, once the threshold has passed and then each interval. */
private suspend fun holdToDeleteTick(editText: EditText) {
    delay(LONG_PRESS_THRESHOLD)
    while (kotlin.coroutines.coroutineContext.isActive) {
        val text = editText.text ?: return
        val cursorPosition = editText.selectionStart
        if (cursorPosition > 0) {
            text.delete(cursorPosition - 1, cursorPosition)
            Selection.setSelection(text, cursorPosition - 1)
        }
        delay(HOLD_DELETE_INTERVAL)
    }
}

class HoldToDeleteTouchListener(
    private val viewModel: KeypadModel,
    private val editText: EditText,
) : View.OnTouchListener {
    private var holdJob: Job? = null
    private var lastTouchTime = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            lastTouchTime = System.currentTimeMillis()
            // Cancel any job left from an earlier press so two hold jobs never run together.
            holdJob?.cancel()
            holdJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
                holdToDeleteTick(editText)
            }
            true
        }

        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            val now = System.currentTimeMillis()
            val duration = now - lastTouchTime

            // Only a release within the threshold deletes here. A longer hold leaves deletion to
            // the job launched on ACTION_DOWN.
            if (duration < LONG_PRESS_THRESHOLD) {
                val text = editText.text ?: return true
                val cursorPosition = editText.selectionStart
                // A cursor at 0, or -1 when there is no selection, has nothing before it to
                // delete.
                if (cursorPosition > 0) {
                    // Xóa một ký tự
                    text.delete(cursorPosition - 1, cursorPosition)
                    // Keeps the cursor where the removed character was: "123" with the cursor at 3
                    // becomes "12" with the cursor at 2.
                    Selection.setSelection(text, cursorPosition - 1)
                }
            }
            holdJob?.cancel()
            holdJob = null
            true
        }

        else -> false
    }
}
