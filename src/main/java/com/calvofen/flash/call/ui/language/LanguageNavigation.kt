/*
 * Navigation helper for LanguageFragment whose one route sends the language screen to onboarding
 * through generated Safe Args directions.
 */
package com.calvofen.flash.call.ui.language

import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class LanguageNavigation(val fragment: LanguageFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> = fragment
    fun navigateToOnBoard() {
        val args = LanguageFragmentDirections.actionLanguageFragmentToOnBoardFragment()
        navigateTo(R.id.languageFragment, args)
    }

}
