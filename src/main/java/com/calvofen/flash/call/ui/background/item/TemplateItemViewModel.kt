/*
 * Narrows a backgrounds state to a single category and publishes the result through templateState,
 * which starts as Loading. Each call to filterBackgroundByIDCate replaces the value asynchronously
 * on the view model scope.
 */
package com.calvofen.flash.call.ui.background.item

import androidx.lifecycle.viewModelScope
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import obrolix.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class TemplateItemViewModel @Inject constructor() : BaseViewModel() {

    val templateState: MutableStateFlow<DataState<List<BackgroundModelV2>>> =
        MutableStateFlow(DataState.Loading())

    fun filterBackgroundByIDCate(
        listBackground: DataState<List<BackgroundModelV2>>, idCate: String
    ) {
        viewModelScope.launch {
            // Keep only the backgrounds of the given category; fall back to the original state when none match
            val list = listBackground.valueSuccessOrNull()?.filter {
                it.parentId == idCate
            }
            // If the input is not a success, or nothing matches, the input is republished
            // unchanged, so a Loading or error state passes straight through.
            templateState.value = if (!list.isNullOrEmpty()) {
                DataState.Success(list)
            } else {
                listBackground
            }
        }
    }

}
