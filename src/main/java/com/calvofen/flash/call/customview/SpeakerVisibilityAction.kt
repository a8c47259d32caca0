/*
 * Wraps an optional speaker button as a () -> Unit action whose invocation runs checkVisibility.
 */
package com.calvofen.flash.call.customview

import android.view.View

class SpeakerVisibilityAction(private val buttonSpeaker: View?) : () -> Unit {
    override fun invoke() {
        checkVisibility()
    }

    fun checkVisibility() {
        buttonSpeaker?.visibility
    }
}
