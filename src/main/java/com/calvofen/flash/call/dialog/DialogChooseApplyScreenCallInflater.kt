package com.calvofen.flash.call.dialog

import android.view.LayoutInflater
import app.core.DialogChooseApplyScreenCallBinding

/**
 * Used as a (LayoutInflater) -> binding factory; it inflates with no parent view.
 */
internal object DialogChooseApplyScreenCallInflater :
    (LayoutInflater) -> DialogChooseApplyScreenCallBinding {
    override fun invoke(layoutInflater: LayoutInflater): DialogChooseApplyScreenCallBinding {
        return DialogChooseApplyScreenCallBinding.inflate(layoutInflater)
    }
}
