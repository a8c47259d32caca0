/*
 * Declares an injectable view model with no members beyond its base class.
 */
package com.calvofen.flash.call.ui.preview_full

import obrolix.BaseViewModel
import javax.inject.Inject

class PreviewFullViewModel @Inject constructor() : BaseViewModel()
