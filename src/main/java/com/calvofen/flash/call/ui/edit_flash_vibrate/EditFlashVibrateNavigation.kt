/*
 * Routes the flash and vibrate editing screen to the full vibrate list, the full flash list or the
 * finish editing screen. Each method builds a directions object for one action and passes it to
 * navigateTo, inherited from BaseNavigation, together with this screen's own destination id.
 */
package com.calvofen.flash.call.ui.edit_flash_vibrate

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class EditFlashVibrateNavigation(val fragment: EditFlashVibrateFragment) :
	BaseNavigation() {

	override fun fragment(): BaseFragment<*, *> {
		return fragment
	}

	fun navToAllVibrateFragment() {
		val directions =
			EditFlashVibrateFragmentDirections.actionEditFlashVibrateFragmentToAllVibrateFragment()
		navigateTo(R.id.editFlashVibrateFragment, directions)
	}

	fun navToAllFlashFragment() {
		val directions =
			EditFlashVibrateFragmentDirections.actionEditFlashVibrateFragmentToAllFlashFragment()
		navigateTo(R.id.editFlashVibrateFragment, directions)
	}

	/**
	 * The target is the screen FinishEditingNavigation serves, which can route back here through
	 * navToEditFlashVibrateFragment.
	 */
	fun navToFinishEditFragment() {
		val directions =
			EditFlashVibrateFragmentDirections.actionEditFlashVibrateFragmentToFinishEditingFragment()
		navigateTo(R.id.editFlashVibrateFragment, directions)
	}

}
