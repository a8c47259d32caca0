package com.calvofen.flash.call.ui.layout

import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.calvofen.flash.data.repositories.v2.layout.LayoutRepository
import obrolix.LayoutUseCaseV2
import obrolix.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EditLayoutViewModel @Inject constructor(
    private val layoutUseCaseV2: LayoutUseCaseV2
) : BaseViewModel() {
    val layoutState = MutableStateFlow<DataState<List<LayoutModelV2>>?>(null)

    /**
     * The repository must be a LayoutRepository or the cast throws. Collection runs until
     * viewModelScope is cancelled, each emission replacing layoutState.
     */
    fun getAllLayout() {
        viewModelScope.launch {
            (layoutUseCaseV2.repository as LayoutRepository).getAllLayout().collect {
                layoutState.value = it
            }
        }
    }
}
