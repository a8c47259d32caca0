package com.calvofen.flash.call.ui.background

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

/**
 * Binds navigation to the fragment given here; fragment() always returns it.
 */
class BackgroundNavigation(val fragment: BackgroundFragment) : BaseNavigation() {

    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
