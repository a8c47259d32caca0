/*
 * Wraps an AllRingtoneFragment so BaseNavigation can reach it; fragment() returns that same
 * instance.
 */
package com.calvofen.flash.call.ui.all_ringtone

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class AllRingtoneNavigation(val fragment: AllRingtoneFragment) : BaseNavigation() {

    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
