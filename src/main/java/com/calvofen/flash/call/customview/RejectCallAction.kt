package com.calvofen.flash.call.customview

import com.ralretia.vn.callscreen.helpers.CallManager

internal object RejectCallAction : () -> Unit {
    override fun invoke() {
        // Rejecting also goes through CallManager.reject, identical to EndCallAction.
        CallManager.reject()
    }
}
