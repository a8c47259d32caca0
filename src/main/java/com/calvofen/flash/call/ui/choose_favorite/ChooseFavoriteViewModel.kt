/*
 * Holds the state for choosing favorites: a category list that starts as Loading, and the ids
 * chosen so far.
 */
package com.calvofen.flash.call.ui.choose_favorite

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import obrolix.BackgroundUseCaseV2
import obrolix.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ChooseFavoriteViewModel(
    val backgroundUseCaseV2: BackgroundUseCaseV2
) : BaseViewModel() {
    val categoriesState: MutableStateFlow<DataState<List<CategoryBackgroundModelV2>>> =
        MutableStateFlow(DataState.Loading())

    // ✅ Khởi tạo rỗng
    val favoriteIds = linkedSetOf<String>()

}
