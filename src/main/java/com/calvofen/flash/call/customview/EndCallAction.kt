/*
 * Ends the call by handing off to CallManager.reject.
 */
package com.calvofen.flash.call.customview

import com.ralretia.vn.callscreen.helpers.CallManager

internal object EndCallAction : () -> Unit {
    override fun invoke() {
        CallManager.reject()
    }
}
