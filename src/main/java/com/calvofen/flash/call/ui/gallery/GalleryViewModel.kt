package com.calvofen.flash.call.ui.gallery

import obrolix.BaseViewModel

/**
 * Adds no state or methods; all behavior comes from BaseViewModel.
 */
class GalleryViewModel : BaseViewModel() {
}
