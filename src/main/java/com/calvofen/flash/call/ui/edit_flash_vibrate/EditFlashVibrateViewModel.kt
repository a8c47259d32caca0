package com.calvofen.flash.call.ui.edit_flash_vibrate

import obrolix.BaseViewModel

/**
 * Adds no state or methods; all behavior comes from BaseViewModel.
 */
class EditFlashVibrateViewModel : BaseViewModel() {

}
