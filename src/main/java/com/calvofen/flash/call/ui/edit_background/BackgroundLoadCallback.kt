/*
 * Serves as a function object that receives a DataState of background models and forwards the
 * success list, with the background passed in navArgs, to getAllBackgroundOnline on the fragment's
 * view model.
 */
package com.calvofen.flash.call.ui.edit_background

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull

class BackgroundLoadCallback(private val fragment: EditBackgroundFragment) :
    Function1<DataState<List<BackgroundModelV2>?>, Unit> {
    override fun invoke(state: DataState<List<BackgroundModelV2>?>) {
        val viewModel = fragment.editBgViewModel
        // The list type is nullable, so models can be null and is passed on unchanged.
        val models = state.valueSuccessOrNull()
        val currentItem = fragment.navArgs.background
        viewModel.getAllBackgroundOnline(
            models,
            backGroundFirst = currentItem
        )
    }
}
