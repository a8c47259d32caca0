/*
 * Wraps a TemplateRingtoneFragment so BaseNavigation can reach it; fragment() returns that same
 * instance.
 */
package com.calvofen.flash.call.ui.all_ringtone.item

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class TemplateRingtoneNavigation(val fragment: TemplateRingtoneFragment) : BaseNavigation() {

    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
