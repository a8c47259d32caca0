/*
 * Supplies the given KeypadFragment to NavigationHelper as the base fragment it works with.
 */
package app.core

import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadFragment

class KeypadFragmentHost(
    private val fragment: KeypadFragment
) : NavigationHelper() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> {
        return fragment
    }
}
