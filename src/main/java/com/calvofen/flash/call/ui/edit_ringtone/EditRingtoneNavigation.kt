/*
 * Routes the ringtone editing screen to the full ringtone list or to the finish editing screen.
 * Both methods pass a directions object and this screen's destination id to navigateTo, inherited
 * from BaseNavigation.
 */
package com.calvofen.flash.call.ui.edit_ringtone

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class EditRingtoneNavigation(val fragment: EditRingtoneFragment) : BaseNavigation() {
	override fun fragment(): BaseFragment<*, *> {
		return fragment
	}

	fun navToAllRingtoneFragment() {
		val directions =
			EditRingtoneFragmentDirections.actionEditRingtoneFragmentToAllRingtoneFragment()
		navigateTo(R.id.editRingtoneFragment, directions)
	}

	fun navToFinishEditFragment() {
		val directions =
			EditRingtoneFragmentDirections.actionEditRingtoneFragmentToFinishEditingFragment()
		navigateTo(R.id.editRingtoneFragment, directions)
	}


}
