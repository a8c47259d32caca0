package com.calvofen.flash.call.ui.layout

import androidx.lifecycle.viewModelScope
import com.calvofen.flash.data.repositories.v2.layout.LayoutRepositoryV2
import obrolix.BackgroundUseCaseV2
import obrolix.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EditLayoutViewModel(
    private val layoutUseCaseV2: BackgroundUseCaseV2
) : BaseViewModel() {
    val layoutState = MutableStateFlow<Any?>(null)

    /**
     * The repository must be a LayoutRepositoryV2 or the cast throws. Collection runs until
     * viewModelScope is cancelled, each emission replacing layoutState.
     */
    fun getAllLayout() {
        viewModelScope.launch {
            (layoutUseCaseV2.repository as LayoutRepositoryV2).getLayouts().collect {
                layoutState.value = it
            }
        }
    }
}
