/*
 * Wraps navigation from the dial pad to a contact's detail screen as a no-argument callback, so it
 * can be passed anywhere a () -> Unit is expected.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.R
import app.core.BaseNavigation
import app.core.DialPadFragmentHolder
import app.core.DialPadToContactDirections

class NavToContactDetailAction(
    private val navigation: DialPadFragmentHolder,
    private val contactModel: ContactModel
): () -> Unit{
    /**
     * The directions carry the captured contact and are built only when the callback runs.
     */
    override fun invoke() {
        val action = DialPadToContactDirections(contactModel)
        BaseNavigation.navigateWhenResumed(
            this.navigation,
            R.id.dialPadFragment,
            action
        )
    }

}
