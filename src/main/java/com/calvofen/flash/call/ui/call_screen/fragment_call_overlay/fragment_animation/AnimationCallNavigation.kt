/*
 * Adapts AnimationCallFragment to BaseNavigation by returning that fragment from getBaseFragment.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation

import app.core.BaseNavigation
import com.calvofen.flash.call.base.BaseDataBindingFragment

class AnimationCallNavigation(val fragment: AnimationCallFragment) : BaseNavigation() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> {
        return fragment
    }
}
