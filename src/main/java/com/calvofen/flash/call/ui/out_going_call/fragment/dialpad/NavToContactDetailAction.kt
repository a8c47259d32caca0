package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragmentDelegate
import obrolix.DialPadToContactDetailDirections

/**
 * Implements () -> Unit so it can be passed wherever a plain callback is expected.
 */
class NavToContactDetailAction(
    private val navigation: DialPadNavigation,
    private val contactModel: ContactModel
): () -> Unit{
    override fun invoke() {
        // Uses the contact captured at construction, not one looked up at invocation time.
        val action = DialPadToContactDetailDirections(contactModel)
        BaseFragmentDelegate.navigate(
            this.navigation,
            R.id.dialPadFragment,
            action
        )
    }

}
