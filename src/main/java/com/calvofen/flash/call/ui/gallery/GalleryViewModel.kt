/*
 * Declares an injectable view model that takes a MediaUseCase but adds no behavior.
 */
package com.calvofen.flash.call.ui.gallery

import com.calvofen.flash.data.usecases.MediaUseCase
import obrolix.BaseViewModel
import javax.inject.Inject

class GalleryViewModel @Inject constructor(
    private val mediaUseCase: MediaUseCase
) : BaseViewModel() {
}
