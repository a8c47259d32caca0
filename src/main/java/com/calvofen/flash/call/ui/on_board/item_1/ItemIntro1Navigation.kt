package com.calvofen.flash.call.ui.on_board.item_1

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

/**
 * Supplies the fragment to BaseNavigation; this page adds no routes of its own.
 */
class ItemIntro1Navigation(val fragment: ItemIntro1Fragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
