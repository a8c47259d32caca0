package com.calvofen.flash.call.ui.congratulation

import obrolix.BaseViewModel

/**
 * Adds nothing beyond BaseViewModel.
 */
class CongratulationViewModel : BaseViewModel() {
}
