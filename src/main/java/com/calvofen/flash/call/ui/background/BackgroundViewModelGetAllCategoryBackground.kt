/*
 * Publishes background categories for a remote-configured category id to uiState. Success lists
 * drop trending categories and move the first two original entries to the front; other states pass
 * through unchanged.
 */
package com.calvofen.flash.call.ui.background

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BackgroundViewModel.getAllCategoryBackground() {
    val defaultCategoryId = "87cf6232-3182-438b-9033-495e41db6285"
    // Falls back to the default category when the remote value is empty or cannot be read.
    val categoryId = runCatching {
        Firebase.remoteConfig.getString("CateBackgroundID").ifEmpty { defaultCategoryId }
    }.getOrNull() ?: defaultCategoryId
    backgroundUseCaseV2.repository
        .getCategoryBackgrounds(categoryId)
        .collect(object : FlowCollector<DataState<List<CategoryBackgroundModelV2>>> {
            override suspend fun emit(value: DataState<List<CategoryBackgroundModelV2>>) {
                // A Success with null data emits nothing, because the else branch only covers
                // non-Success values.
                if (value is DataState.Success) value.data?.let {
                        val mutableList = value.data.toMutableList()
                        mutableList.removeIf(ListSortedPredicate)
                        var listSorted: MutableList<CategoryBackgroundModelV2>
                        // Favourites are taken from the unfiltered data: [T, A, B, C] filters to
                        // [A, B, C] with favourites [T, A], so A stays first.
                        mutableList.softByOtherList(value.data.take(2).toMutableList())
                        listSorted = mutableList
                        uiState.emit(DataState.Success(listSorted))
                }else{
                        uiState.emit(value)
                }
            }
        })
}
