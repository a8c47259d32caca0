/*
 * Binds the base navigation helpers to a TemplateItemFragment, which fragment() hands back as is.
 */
package com.calvofen.flash.call.ui.background.item

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class TemplateItemNavigation(val fragment: TemplateItemFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> = fragment
}
