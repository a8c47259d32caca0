/*
 * Gives BaseNavigation the owning StaticCallFragment through getBaseFragment. The fragment returns
 * this object from getViewModel.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static

import app.core.BaseNavigation
import com.calvofen.flash.call.base.BaseDataBindingFragment

class StaticCallNavigation(val fragment: StaticCallFragment) :
    BaseNavigation() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> = fragment
}
