/*
 * Supplies the wrapped IAPFragment as BaseNavigation's base fragment.
 */
package app.core

import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.iap_fragment.IAPFragment

class IapFragmentBase(private val fragment: IAPFragment) : BaseNavigation() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> {
        return fragment
    }
}
