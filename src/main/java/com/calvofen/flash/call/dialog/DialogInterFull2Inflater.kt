/*
 * A singleton function from LayoutInflater to DialogInterFull2Binding inflates dialog_inter_full2
 * through DataBindingUtil. It fits wherever an inflate function reference is expected.
 */
package com.calvofen.flash.call.dialog

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.calvofen.flash.call.R
import app.core.DialogInterFull2Binding

internal object DialogInterFull2Inflater :
    Function1<LayoutInflater, DialogInterFull2Binding> {

    override fun invoke(inflater: LayoutInflater): DialogInterFull2Binding {
        // With no parent and attachToParent false, the caller must attach the returned root
        // itself.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_inter_full2,
            null,
            false
        )
    }
}
