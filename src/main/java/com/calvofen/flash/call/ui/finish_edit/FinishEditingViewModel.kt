package com.calvofen.flash.call.ui.finish_edit

import obrolix.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class FinishEditingViewModel : BaseViewModel() {
    /**
     * Starts at 0; StateFlow ignores updates equal to the current value.
     */
    val finishState = MutableStateFlow<Int>(0)

}
