/*
 * Adapts a ContactDetailFragment to NavigationHelper by returning it as the base data-binding
 * fragment.
 */
package app.core

import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail.ContactDetailFragment

class ContactDetailFragmentWrapper(val fragment: ContactDetailFragment) : NavigationHelper()
{
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> = fragment
}
