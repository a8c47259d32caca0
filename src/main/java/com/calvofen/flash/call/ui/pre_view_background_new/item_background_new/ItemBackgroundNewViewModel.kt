/*
 * Declares an empty view model over obrolix's BaseViewModel.
 */
package com.calvofen.flash.call.ui.pre_view_background_new.item_background_new

import obrolix.BaseViewModel

class ItemBackgroundNewViewModel : BaseViewModel() {

}
