package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class StaticCallNavigation(val fragment: StaticCallFragment) :
    BaseNavigation() {
    /**
     * StaticCallFragment builds this with itself, so this returns the owning fragment.
     */
    override fun fragment(): BaseFragment<*, *> = fragment
}
