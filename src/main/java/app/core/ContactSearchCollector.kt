/*
 * Looks up a contact for each phone string the flow emits and publishes the result to the keypad
 * model's contact state.
 */
package app.core

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadModel
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.flow.FlowCollector

class ContactSearchCollector(val viewModel: KeypadModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        with(viewModel) {
            // Loading is emitted first, so observers see a busy state before each lookup result
            // arrives.
            contactState.tryEmit(DataState.Loading())
            var contactModel: ContactModel? = null
            // An empty string skips the lookup and still yields Success, with null data rather
            // than an error.
            if (value.isNotEmpty()) {
                // The lookup uses the normalized number, and a missing entry leaves contactModel
                // null.
                contactModel = contactsByPhone[RingtoneUseCase.normalizePhone(value)]
            }
            val data = DataState.Success<ContactModel?>(
                data = contactModel
            )
            contactState.tryEmit(data)
        }
    }

}
