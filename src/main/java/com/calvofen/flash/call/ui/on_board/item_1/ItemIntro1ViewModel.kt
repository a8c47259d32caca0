/*
 * View model with no state or behavior beyond what its base class provides.
 */
package com.calvofen.flash.call.ui.on_board.item_1

import javax.inject.Inject
import obrolix.BaseViewModel

class ItemIntro1ViewModel @Inject constructor() : BaseViewModel() {

}
