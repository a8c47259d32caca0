/*
 * Handles a contact-loading result for the keypad fragment's view model. A non-empty list from
 * valueSuccessOrNull goes to updateListContact on an IO coroutine in that model's scope. A null or
 * empty list makes contactListState receive Success(null) at once.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad

import androidx.lifecycle.viewModelScope
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.valueSuccessOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactListObserver(private val keypadFragment: KeypadFragment) :
    (DataState<*>) -> Unit {
    override fun invoke(result: DataState<*>) {
        val viewModel = keypadFragment.viewModel
        val resultData = result.valueSuccessOrNull() as List<ContactModel>?
        if (!resultData.isNullOrEmpty()) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                updateListContact(viewModel, resultData)
            }
        } else viewModel.contactListState.tryEmit(DataState.Success(null))
    }
}
