/*
 * Turns the edit screen's background list into selectable Epoxy items. Each build reads the view
 * model's current list and marks the item whose id equals the fragment's backgroundModel. A tap
 * handler changes that selection, rebuilds the list and refreshes the preview.
 */
package com.calvofen.flash.call.ui.edit_background

import android.view.View
import app.core.DispatchClickListener
import com.airbnb.epoxy.EpoxyController
import com.calvofen.flash.call.ItemTemplateHomeModel
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2

/**
 * The background list of EditBackgroundFragment: one item per background of the view model, the
 * selected one marked.
 */
class EpoxyBackgroundListener(private val fragment: EditBackgroundFragment) : EpoxyController() {

    companion object {
        /** Selects the tapped background and shows it in the preview. */
        @JvmStatic
        fun onDownloadClick(fragment: EditBackgroundFragment, item: BackgroundModelV2, view: View) {
            // Set before the rebuild, since buildModels reads backgroundModel to decide isSelect.
            fragment.backgroundModel = item
            fragment._epoxyController.value.requestModelBuild()
            fragment.updatePreviewMode(fragment.isSwitchActivated)
        }
    }

    override fun buildModels() {
        fragment.editBgViewModel.backgroundList.value.forEach { model ->
            ItemTemplateHomeModel().apply {
                id(model.id + model.parentId)
                isVideo = model.isVideo()
                isGif = model.isGif()
                urlTemp = model.thumbnail
                urlPhoto = model.photo
                isPro = model.isPro
                errorMessage = ""
                // With nothing selected backgroundModel is null, so the comparison is against null
                // and an item with an id stays unmarked.
                isSelect = model.id == fragment.backgroundModel?.id
                clickItem = DispatchClickListener(3, fragment, model)
            }.addTo(this)
        }
    }
}
