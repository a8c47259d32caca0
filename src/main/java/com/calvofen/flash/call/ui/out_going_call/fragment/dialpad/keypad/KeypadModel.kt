package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ContactSearchCollector
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import obrolix.RingtoneUseCase
import android.telephony.PhoneNumberUtils
import javax.inject.Inject

/**
 * The keypad's view model: the dialed number (shown by DialpadBinding), the keys the keypad lays
 * out, the contact that matches the number, and messages for the screen to show.
 */
class KeypadModel @Inject constructor() : ViewModel() {
    val dialedNumber = MutableStateFlow("")

    // The number keys in grid order, three a row; the controller adds the empty, call and delete keys.
    val contacts = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#")

    // The newest state replaces one the keypad has not collected yet, so a lookup's Success right after
    // its Loading is never dropped.
    val contactState = MutableSharedFlow<DataState<ContactModel?>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events = MutableSharedFlow<String>(extraBufferCapacity = 1)

    // The contacts keyed by their normalized numbers, filled by updateListContact.
    @Volatile
    var contactsByPhone: Map<String, ContactModel> = emptyMap()

    val contactListState = MutableSharedFlow<DataState<List<ContactModel>?>>(replay = 1)

    init {
        // Each dialed number is looked up among the contacts and the match goes to contactState.
        viewModelScope.launch { dialedNumber.collect(ContactSearchCollector(this@KeypadModel)) }
    }

    fun clearDialedNumber() {
        dialedNumber.value = ""
    }
}

/**
 * Keys the contacts by each of their normalized numbers (obrolix.RingtoneUseCase's contacts kind,
 * which the first commit's lookup reads as contactsByPhone), so that ContactSearchCollector can
 * match a typed number, then emits the list.
 */
@Suppress("UNCHECKED_CAST")
fun updateListContact(viewModel: KeypadModel, contacts: List<ContactModel>) {
    viewModel.contactsByPhone = RingtoneUseCase(contacts).value as Map<String, ContactModel>
    viewModel.contactListState.tryEmit(DataState.Success(contacts))
}
