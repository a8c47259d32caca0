package com.calvofen.flash.call.dialog

import android.view.LayoutInflater
import app.core.DialogChooseSimBinding

/**
 * A factory function object; the binding is inflated with no parent view.
 */
internal object DialogChooseSimInflater : (LayoutInflater) -> DialogChooseSimBinding {
    override fun invoke(layoutInflater: LayoutInflater): DialogChooseSimBinding {
        return DialogChooseSimBinding.inflate(layoutInflater)
    }

}
