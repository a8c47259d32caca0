/*
 * Holds the load state of one contact for the contact detail screen and derives the contact and
 * its first phone number from it; the getUser extension fills that state.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail

import android.content.Context
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.valueSuccessOrNull
import com.calvofen.flash.data.usecases.LocalDialerUseCase
import obrolix.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ContactDetailViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val localDialerUseCase: LocalDialerUseCase
) : BaseViewModel() {

    /**
     * Starts as Loading and is public and mutable so that the getUser extension can write results
     * into it.
     */
    val contactState: MutableStateFlow<DataState<ContactModel>> = MutableStateFlow(DataState.Loading())

    fun getContact(): ContactModel? = contactState.asStateFlow().value.valueSuccessOrNull()

    /**
     * Falls back to an empty string when no contact is available or the contact has no phone
     * numbers.
     */
    fun getPhoneNumber() = (getContact()?.phoneNumbers?.firstOrNull() ?: "")
}
