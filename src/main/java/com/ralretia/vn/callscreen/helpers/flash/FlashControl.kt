package com.ralretia.vn.callscreen.helpers.flash

import android.content.Context
import app.core.FlashController
import app.core.createFlashHelper

/**
 * The call screen's flash: it hands on to app.core.FlashController, which blinks the torch.
 */
class FlashControl private constructor(private val controller: FlashController) {
    /** Ends the blinking, as CallActivity.resetCallState does. */
    fun stopSOS() {
        FlashController.finished = true
    }

    companion object {
        fun newInstance(
            context: Context,
            repeat: Boolean,
            secondDelay: MutableList<Long>,
            startIndex: Int,
            listener: () -> Unit
        ): FlashControl = FlashControl(context.createFlashHelper(ArrayList(secondDelay), listener))
    }
}
