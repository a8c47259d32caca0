package com.calvofen.flash.call.ui.gallery

import com.calvofen.flash.data.usecases.MediaUseCase
import obrolix.BaseViewModel

/**
 * Adds no state or methods; all behavior comes from BaseViewModel.
 */
class GalleryViewModel(
    private val mediaUseCase: MediaUseCase
) : BaseViewModel() {
}
