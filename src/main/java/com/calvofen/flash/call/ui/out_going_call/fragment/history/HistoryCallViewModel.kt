/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.history

import com.calvofen.flash.call.base.BaseViewModel

class HistoryCallViewModel : BaseViewModel() {
}
