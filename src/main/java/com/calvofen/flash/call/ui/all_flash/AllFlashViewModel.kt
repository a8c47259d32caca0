/*
 * An injectable view model that adds nothing beyond BaseViewModel.
 */
package com.calvofen.flash.call.ui.all_flash

import javax.inject.Inject
import obrolix.BaseViewModel

class AllFlashViewModel @Inject constructor() : BaseViewModel() {
}
