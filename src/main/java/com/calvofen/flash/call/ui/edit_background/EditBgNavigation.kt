/*
 * Groups the navigation actions available from the edit-background screen. Each one calls
 * BaseNavigation.navigateTo with the edit-background destination id and a generated direction to
 * preview, the background list, the gallery or the finish-editing screen.
 */
package com.calvofen.flash.call.ui.edit_background

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseNavigation
import com.calvofen.flash.data.models.LayoutModel
import com.calvofen.flash.data.models.background.BackgroundModel

class EditBgNavigation(val fragment: EditBackgroundFragment) : BaseNavigation() {

    override fun fragment() = fragment

    fun navToPreview(backgroundModel: BackgroundModel,layoutModel: LayoutModel) {
        // Passes the chosen background and layout models, followed by three false values for the
        // preview destination's remaining arguments.
        navigateTo(
            R.id.editBackgroundFragment,
            EditBackgroundFragmentDirections.actionEditBackgroundFragmentToPreviewFullFragment(
                backgroundModel,
                layoutModel,
                false,
                false,
                false
            )
        )
    }

    fun navToAllBackground() {
        navigateTo(
            R.id.editBackgroundFragment,
            EditBackgroundFragmentDirections.actionEditBackgroundFragmentToBackgroundFragment()
        )
    }

    fun navToGallery() {
        navigateTo(
            R.id.editBackgroundFragment,
            EditBackgroundFragmentDirections.actionEditBackgroundFragmentToGalleryFragment()
        )
    }

    fun navToFinishEditFragment() {
        navigateTo(
            R.id.editBackgroundFragment,
            EditBackgroundFragmentDirections.actionEditBackgroundFragmentToFinishEditingFragment()
        )
    }

}
