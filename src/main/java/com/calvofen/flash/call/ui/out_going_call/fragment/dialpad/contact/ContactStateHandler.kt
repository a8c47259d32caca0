/*
 * Passes each DataState emitted by the dialpad model into the fragment's ContactViewModel. The
 * list is taken out with valueSuccessOrNull, so updateListContact may receive null.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.valueSuccessOrNull

class ContactStateHandler(
    private val fragment: ContactFragment
): (DataState<List<ContactModel>>) -> Unit {
    override fun invoke(dataState: DataState<List<ContactModel>>) {
        fragment.viewModel.apply {
            updateListContact(dataState.valueSuccessOrNull<List<ContactModel>>())
        }
    }
}
