/*
 * Declares an injectable view model that adds no members to BaseViewModel.
 */
package com.calvofen.flash.call.ui.edit_flash_vibrate

import javax.inject.Inject
import obrolix.BaseViewModel

class EditFlashVibrateViewModel @Inject constructor() : BaseViewModel() {

}
