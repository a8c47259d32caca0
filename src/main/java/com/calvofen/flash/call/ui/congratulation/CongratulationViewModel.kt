/*
 * Adds nothing to BaseViewModel and is built by constructor injection.
 */
package com.calvofen.flash.call.ui.congratulation

import javax.inject.Inject
import obrolix.BaseViewModel

class CongratulationViewModel @Inject constructor() : BaseViewModel() {
}
