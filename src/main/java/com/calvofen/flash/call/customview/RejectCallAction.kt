package com.calvofen.flash.call.customview

import com.ralretia.vn.callscreen.helpers.CallHelper

internal object RejectCallAction : () -> Unit {
    override fun invoke() {
        // Rejecting also goes through endCall, identical to EndCallAction.
        CallHelper.endCall()
    }
}
