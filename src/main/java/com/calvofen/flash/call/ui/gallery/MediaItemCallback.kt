/*
 * Lets a gallery page pass a chosen MediaModel to its listener.
 */
package com.calvofen.flash.call.ui.gallery

import com.calvofen.flash.data.models.MediaModel

interface MediaItemCallback {
    fun clickToItem(mediaModel: MediaModel)
}
