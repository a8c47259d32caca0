/*
 * Function object that inflates a PreviewLayoutBinding from a given LayoutInflater wherever a
 * (LayoutInflater) -> binding lambda is expected.
 */
package com.calvofen.flash.call.dialog

import android.view.LayoutInflater
import app.core.PreviewLayoutBinding

internal object DialogChooseApplyScreenCallInflater :
    (LayoutInflater) -> PreviewLayoutBinding {
    override fun invoke(layoutInflater: LayoutInflater): PreviewLayoutBinding {
        return PreviewLayoutBinding.inflate(layoutInflater)
    }
}
