/*
 * Keeps the background-category list as a DataState flow that starts at Loading, and offers a list
 * extension that reorders categories in place.
 */
package com.calvofen.flash.call.ui.background

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import obrolix.BackgroundUseCaseV2
import obrolix.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class BackgroundViewModel @Inject constructor(val backgroundUseCaseV2: BackgroundUseCaseV2) : BaseViewModel() {
    val uiState = MutableStateFlow<DataState<List<CategoryBackgroundModelV2>>>(DataState.Loading())

    // Moves the categories contained in listFavorite to the front of the list.
    fun MutableList<CategoryBackgroundModelV2>.softByOtherList(listFavorite: List<CategoryBackgroundModelV2>) {
        // True sorts above false when descending, so favourites lead; the stable sort keeps the
        // order within each group.
        sortByDescending(SoftByOtherListPredicate(listFavorite))
    }
}
