/*
 * Function object inflating the full-screen ad dialog's DialogInterFullBinding from a given
 * LayoutInflater.
 */
package com.calvofen.flash.call.dialog

import android.view.LayoutInflater
import app.core.DialogInterFullBinding

internal object NativeFullAdDialogInflater : (LayoutInflater) -> DialogInterFullBinding {
    override fun invoke(layoutInflater: LayoutInflater): DialogInterFullBinding {
        return DialogInterFullBinding.inflate(layoutInflater)
    }
}
