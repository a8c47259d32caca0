package com.calvofen.flash.call.ui.choose_favorite

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.calvofen.flash.call.ItemChooseFavoriteBindingModel_
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import app.core.Utils

class ChooseFavoriteController(
    private val fragment: ChooseFavoriteFragment
) : EpoxyController() {

    override fun buildModels() {

        val background =
            fragment.getViewModel().stateFlow.value.valueSuccessOrNull() as List<CategoryBackgroundModelV2>?

        Utils.buildModelsWithIndex(this, background) { index, model ->
            buildItemModel(
                index = index,
                categoryBackground = model
            )
        }
    }

    private fun buildItemModel(
        index: Int,
        categoryBackground: CategoryBackgroundModelV2
    ): ItemChooseFavoriteBindingModel_ {
        return ItemChooseFavoriteBindingModel_()
            .id(categoryBackground.id)
            .isSelected(fragment.getViewModel().pendingItems.contains(categoryBackground))
            .urlImage(categoryBackground.thumbnail)
            .urlPhoto(categoryBackground.photo)
            .title(categoryBackground.name)
            .onClickItem(View.OnClickListener {
                // Toggle the category in the pending selection
                if (fragment.getViewModel().pendingItems.contains(categoryBackground))
                    fragment.getViewModel().pendingItems.remove(categoryBackground)
                else
                    fragment.getViewModel().pendingItems.add(categoryBackground)
                // The stateFlow observer never sees pendingItems changes, so the rebuild has to be
                // requested here.
                requestModelBuild()
            })
    }
}
