/*
 * Adapts a DialPadFragment to BaseNavigation by returning the held fragment from getBaseFragment.
 */
package app.core

import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment

class DialPadFragmentHolder(val fragment: DialPadFragment) : BaseNavigation() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> {
        return fragment
    }
}
