package com.calvofen.flash.call.ui.home

import obrolix.BaseViewModel

/**
 * Adds no state or methods; all behavior comes from BaseViewModel.
 */
class HomeViewModel : BaseViewModel() {
}
