package com.calvofen.flash.call.ui.language

import obrolix.BaseViewModel

/**
 * Adds no state or methods; all behavior comes from BaseViewModel.
 */
class LanguageViewModel : BaseViewModel() {
}
