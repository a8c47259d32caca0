/*
 * Routes the finish editing screen to the screens it can open: the flash and vibrate, ringtone,
 * background and layout editors, a full preview, a congratulation screen and home. Each method
 * builds a directions object for its action and attaches any BackgroundModel or LayoutModel the
 * target takes as an argument. It then hands the directions to navigateTo with this screen's
 * destination id.
 */
package com.calvofen.flash.call.ui.finish_edit

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation
import com.calvofen.flash.data.models.LayoutModel
import com.calvofen.flash.data.models.background.BackgroundModel

class FinishEditingNavigation(val fragment: FinishEditingFragment) : BaseNavigation() {

	override fun fragment(): BaseFragment<*, *> {
		return fragment
	}

	fun navToEditFlashVibrateFragment() {
		val directions =
			FinishEditingFragmentDirections.actionFinishEditingFragmentToEditFlashVibrateFragment()
		navigateTo(R.id.finishEditingFragment, directions)
	}

	/**
	 * The background editor and the layout editor (navToEditLayout) both take a BackgroundModel,
	 * passed straight through as the action argument.
	 */
	fun navToEditBackground(backgroundModel: BackgroundModel) {
		val directions =
			FinishEditingFragmentDirections.actionFinishEditingFragmentToEditBackgroundFragment(
				backgroundModel
			)
		navigateTo(R.id.finishEditingFragment, directions)
	}

	fun navToEditRingtoneFragment() {
		val directions =
			FinishEditingFragmentDirections.actionFinishEditingFragmentToEditRingtoneFragment()
		navigateTo(R.id.finishEditingFragment, directions)
	}

	fun navToEditLayout(backgroundModel: BackgroundModel) {
		val directions =
			FinishEditingFragmentDirections.actionFinishEditingFragmentToEditLayoutFragment(
				backgroundModel
			)
		navigateTo(R.id.finishEditingFragment, directions)
	}

	fun navToPreview(
		backgroundModel: BackgroundModel,
		layoutModel: LayoutModel
	) {
		// Besides both models, the preview action gets three boolean arguments, each always true
		// from here.
		val directions = FinishEditingFragmentDirections
			.actionFinishEditingFragmentToPreviewFullFragment(backgroundModel, layoutModel, true, true, true)
		navigateTo(R.id.finishEditingFragment, directions)

	}

	fun navToCongratulationFragment() {
		val directions =
			FinishEditingFragmentDirections.actionFinishEditingFragmentToCongratulationFragment()
		navigateTo(R.id.finishEditingFragment, directions)
	}

	fun navToHomeFragment() {
		val directions = FinishEditingFragmentDirections.actionFinishEditingFragmentToHomeFragment()
		navigateTo(R.id.finishEditingFragment, directions)
	}

	/**
	 * Goes to the same home destination as navToHomeFragment but through a second action, so any
	 * difference comes from how that action is defined.
	 */
	fun navToHomeFragmentNotPop() {
		val directions =
			FinishEditingFragmentDirections.actionFinishEditingFragmentToHomeFragment2()
		navigateTo(R.id.finishEditingFragment, directions)
	}

}
