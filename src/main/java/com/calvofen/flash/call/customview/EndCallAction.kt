package com.calvofen.flash.call.customview

import com.ralretia.vn.callscreen.helpers.CallHelper

internal object EndCallAction : () -> Unit {
    override fun invoke() {
        // Same call as RejectCallAction, so ending and rejecting behave identically.
        CallHelper.endCall()
    }
}
