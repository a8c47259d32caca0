package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

/**
 * Binds navigation to this one fragment instance, which fragment() returns.
 */
class AnimationCallNavigation(val fragment: AnimationCallFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
