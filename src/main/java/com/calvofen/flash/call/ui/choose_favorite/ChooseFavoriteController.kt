/*
 * Builds the list of category backgrounds that the user can mark as favorites. The list comes from
 * the fragment's favorite view model, read from its uiState. Each item is marked selected when its
 * category is in the view model's pendingItems. Tapping an item adds the category to pendingItems
 * or removes it, then asks for a rebuild so the mark updates. The fragment also asks for a rebuild
 * on each uiState emission.
 */
package com.calvofen.flash.call.ui.choose_favorite

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.calvofen.flash.call.ItemChooseFavoriteBindingModel
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import app.core.EpoxyPreloadUtils

class ChooseFavoriteController(
    private val fragment: ChooseFavoriteFragment
) : EpoxyController() {

    override fun buildModels() {

        // The cast to a nullable list lets a null result pass through to buildModelsWithIndex, but
        // a non-null value of another type throws ClassCastException here.
        val background =
            fragment.getFavoriteViewModel().uiState.value.valueSuccessOrNull() as List<CategoryBackgroundModelV2>?

        EpoxyPreloadUtils.buildModelsWithIndex(this, background) { index, model ->
            buildItemModel(
                index = index,
                categoryBackground = model
            )
        }
    }

    private fun buildItemModel(
        index: Int,
        categoryBackground: CategoryBackgroundModelV2
    ): ItemChooseFavoriteBindingModel {
        return ItemChooseFavoriteBindingModel().apply {
            // Epoxy diffs items across rebuilds by this id, so every category in one build needs a
            // distinct id.
            id(categoryBackground.id)
            // Membership uses contains, so the equality of CategoryBackgroundModelV2 decides
            // whether a fresh copy of the same category counts as selected.
            isSelected = fragment.getFavoriteViewModel().pendingItems.contains(categoryBackground)
            urlImage = categoryBackground.thumbnail
            urlPhoto = categoryBackground.photo
            title = categoryBackground.name
            onClickItem = View.OnClickListener {
                // Toggle the category in the pending selection
                if (fragment.getFavoriteViewModel().pendingItems.contains(categoryBackground))
                    fragment.getFavoriteViewModel().pendingItems.remove(categoryBackground)
                else
                    fragment.getFavoriteViewModel().pendingItems.add(categoryBackground)
                // The uiState observer never sees pendingItems changes, so the rebuild has to be
                // requested here.
                requestModelBuild()
            }
        }
    }
}
