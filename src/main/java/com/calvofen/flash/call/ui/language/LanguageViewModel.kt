/*
 * Declares an injectable view model that adds nothing to BaseViewModel.
 */
package com.calvofen.flash.call.ui.language

import javax.inject.Inject
import obrolix.BaseViewModel

class LanguageViewModel @Inject constructor() : BaseViewModel() {
}
