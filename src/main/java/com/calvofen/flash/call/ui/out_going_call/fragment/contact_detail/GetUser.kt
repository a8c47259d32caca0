/*
 * Loads a contact by id into ContactDetailViewModel.contactState, collecting inside viewModelScope
 * so collection stops when the view model is cleared.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail

import androidx.lifecycle.viewModelScope
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call.LocalCallRepository
import kotlinx.coroutines.launch

fun ContactDetailViewModel.getUser(idContact: String){
    viewModelScope.launch {
        // This cast throws ClassCastException if the use case holds any other repository type.
        val repository = localDialerUseCase.repository as LocalCallRepository
        repository.getContactById(idContact).collect {
            contactState.value = it
        }
    }
}
