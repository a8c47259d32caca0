/*
 * Moves from the settings screen to the language screen using generated navigation directions.
 */
package com.calvofen.flash.call.ui.setting

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class SettingFragmentNavigation (val fragment: SettingFragmentFragment): BaseNavigation() {
    fun navigateToLanguage() {
        val directions = SettingFragmentFragmentDirections.actionSettingFragmentFragmentToLanguageFragment(
        )
        // The settings destination id is passed with the directions into the shared base
        // navigateTo.
        navigateTo(R.id.settingFragmentFragment, directions)
    }
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
