/*
 * Moves from the edit-layout screen to either the full-screen preview or the finish-editing
 * screen. Each method builds a Safe Args action from EditLayoutFragmentDirections and passes it to
 * the base navigateTo, together with the edit-layout destination id.
 */
package com.calvofen.flash.call.ui.layout

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation
import com.calvofen.flash.data.models.LayoutModel
import com.calvofen.flash.data.models.background.BackgroundModel

class EditLayoutNavigation(val fragment: EditLayoutFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun navToPreview(backgroundModel: BackgroundModel, layoutModel: LayoutModel) {
        // The three false flags are positional arguments of the generated action, so any change
        // must keep the order declared for that action.
        val action = EditLayoutFragmentDirections.actionEditLayoutFragmentToPreviewFullFragment(
            backgroundModel,
            layoutModel,
            false,
            false,
            false
        )

        navigateTo(R.id.editLayoutFragment, action)
    }

    fun navToFinish() {
        val action = EditLayoutFragmentDirections.actionEditLayoutFragmentToFinishEditingFragment()
        navigateTo(R.id.editLayoutFragment, action)
    }
}
