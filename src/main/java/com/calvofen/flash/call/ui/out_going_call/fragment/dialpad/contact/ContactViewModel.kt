package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact

import androidx.lifecycle.viewModelScope
import app.core.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ContactViewModel : BaseModel() {
    val searchQuery = MutableStateFlow("")
    val groupedContacts =
        MutableStateFlow(sortedMapOf<String, List<ContactModel>>())
    val groupedContactsState = groupedContacts
    val contactList = MutableStateFlow<List<ContactModel>>(emptyList())

    init {
        // Search observation starts when the model is built and runs on IO until viewModelScope is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            observableSearchAction(this@ContactViewModel)
        }
    }
}
