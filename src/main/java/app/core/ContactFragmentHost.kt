/*
 * Wraps a ContactFragment so that BaseNavigation receives it as its base fragment.
 */
package app.core

import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactFragment

class ContactFragmentHost(val fragment: ContactFragment) : BaseNavigation() {

    override fun getBaseFragment(): BaseDataBindingFragment<*, *> = fragment

}
