package com.calvofen.flash.call.ui.out_going_call.fragment.history

import obrolix.BaseViewModel

/**
 * Declares no members of its own, so all behaviour comes from BaseViewModel.
 */
class HistoryCallViewModel : BaseViewModel() {
}
