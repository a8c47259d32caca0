package com.calvofen.flash.call.ui.all_flash

import obrolix.BaseViewModel

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
class AllFlashViewModel() : BaseViewModel() {
}
