/*
 * Exposes the call view's state to views as LiveData. Callers write contactFlow,
 * selectedContactFlow and errorFlow, and the three derived LiveData values are mapped from them
 * with asLiveData, so they collect only while observed. avatarContact is set directly.
 */
package com.calvofen.flash.call.ui.call_screen

import javax.inject.Inject
import android.graphics.Bitmap
import android.telecom.Call
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.core.isOutgoingCall
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.usecases.LocalDialerUseCase
import com.calvofen.flash.call.base.BaseViewModel
import com.ralretia.vn.callscreen.models.PhoneNumber
import com.ralretia.vn.callscreen.models.contact.Contact
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class CallViewModel @Inject constructor(val localDialerUseCase: LocalDialerUseCase) : BaseViewModel() {
    val contactFlow: MutableStateFlow<ContactModel> =
        MutableStateFlow(ContactModel("", "", listOf(""), null))
  val selectedContactFlow:MutableStateFlow<Call?> = MutableStateFlow(null)
  val errorFlow = MutableStateFlow<Int?>(null)

    /** The call overlays' view of the same flows: the caller, the call's state and its direction. */
    val currentContactInfo: LiveData<Contact> = contactFlow.map { contact ->
        Contact(contact.name, null, ArrayList(contact.phoneNumbers.map {
            // The raw number is paired with its normalized form, so "+1 (650) 555-0100" becomes
            // "+16505550100". The raw string is reused if normalizeNumber returns null.
            PhoneNumber(it, PhoneNumberUtils.normalizeNumber(it) ?: it)
        }))
    }.asLiveData()
    /**
     * Null, the start value, is shown as Call.STATE_NEW, and any other Int passes through
     * unchanged.
     */
    val stateCall: LiveData<Int> = errorFlow.map { it ?: Call.STATE_NEW }.asLiveData()
    /**
     * Gives false when no call is selected.
     */
    val isOutgoing: LiveData<Boolean> = selectedContactFlow.map { it?.isOutgoingCall() == true }.asLiveData()
    val avatarContact: MutableLiveData<Bitmap?> = MutableLiveData(null)
}
