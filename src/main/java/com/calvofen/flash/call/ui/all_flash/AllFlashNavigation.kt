/*
 * Wraps an AllFlashFragment so BaseNavigation can reach it; fragment() returns that same instance.
 */
package com.calvofen.flash.call.ui.all_flash

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class AllFlashNavigation(val fragment: AllFlashFragment) : BaseNavigation() {

    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
