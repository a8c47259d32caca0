/*
 * Declares an injectable view model with no members beyond BaseViewModel.
 */
package com.calvofen.flash.call.ui.gallery.media_type

import javax.inject.Inject
import obrolix.BaseViewModel

class MediaItemViewModel @Inject constructor() : BaseViewModel() {
}
