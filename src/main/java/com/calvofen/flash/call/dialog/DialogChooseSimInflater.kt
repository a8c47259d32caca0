/*
 * Function object inflating a BaseLayoutBinding with no parent view, usable as a (LayoutInflater)
 * -> binding lambda.
 */
package com.calvofen.flash.call.dialog

import android.view.LayoutInflater
import app.core.BaseLayoutBinding

internal object DialogChooseSimInflater : (LayoutInflater) -> BaseLayoutBinding {
    override fun invoke(layoutInflater: LayoutInflater): BaseLayoutBinding {
        return BaseLayoutBinding.inflate(layoutInflater)
    }

}
