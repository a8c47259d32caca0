package com.calvofen.flash.call.ui.all_vibrate

import obrolix.BaseViewModel

/**
 * Holds no state of its own beyond what BaseViewModel provides.
 */
class AllVibrateViewModel : BaseViewModel() {
}
