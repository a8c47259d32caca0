/*
 * Exposes an integer finish state, starting at 0, as a StateFlow that observers can collect.
 */
package com.calvofen.flash.call.ui.finish_edit

import javax.inject.Inject
import obrolix.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class FinishEditingViewModel @Inject constructor() : BaseViewModel() {
    val finishState = MutableStateFlow<Int>(0)

}
