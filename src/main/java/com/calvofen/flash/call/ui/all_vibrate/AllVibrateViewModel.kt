/*
 * Injectable view model adding no state or methods to BaseViewModel.
 */
package com.calvofen.flash.call.ui.all_vibrate

import javax.inject.Inject
import obrolix.BaseViewModel

class AllVibrateViewModel @Inject constructor() : BaseViewModel() {
}
