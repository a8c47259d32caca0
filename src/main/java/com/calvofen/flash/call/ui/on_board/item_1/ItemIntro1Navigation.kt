/*
 * Links the intro page fragment to the core BaseNavigation by returning it as the base fragment.
 */
package com.calvofen.flash.call.ui.on_board.item_1

import app.core.BaseNavigation
import com.calvofen.flash.call.base.BaseDataBindingFragment

class ItemIntro1Navigation(val fragment: ItemIntro1Fragment) : BaseNavigation() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> {
        return fragment
    }
}
