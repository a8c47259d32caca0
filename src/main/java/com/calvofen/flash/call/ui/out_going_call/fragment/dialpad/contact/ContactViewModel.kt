/*
 * Keeps the dial pad's contact list and a search query as state flows and, from construction on,
 * recomputes the filtered contacts grouped by first letter whenever either one changes.
 * updateListContact feeds the list, writes to searchQuery feed the query, and a collector on an IO
 * coroutine writes each result into groupedContacts. groupedContactsState is the same mutable
 * flow, not a read-only copy.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact

import androidx.lifecycle.viewModelScope
import app.core.BaseModel
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.SortedMap
import javax.inject.Inject

class ContactViewModel @Inject constructor() : BaseModel() {
    val searchQuery = MutableStateFlow("")
    val groupedContacts =
        MutableStateFlow<SortedMap<Char, List<ContactModel>>>(sortedMapOf())
    val groupedContactsState = groupedContacts
    val contactList = MutableStateFlow<List<ContactModel>>(emptyList())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            observableSearchAction(this@ContactViewModel)
        }
    }

    /** The dial pad's loaded contacts; null (not loaded or failed) shows none. */
    fun updateListContact(list: List<ContactModel>?) {
        contactList.value = list ?: emptyList()
    }
}

/** Groups the contacts whose name or a number holds the search query, by first letter. */
private suspend fun observableSearchAction(viewModel: ContactViewModel) {
    // Both flows start with values, so combine emits at once; an empty query matches every
    // contact, and numbers are matched case-sensitively.
    combine(viewModel.searchQuery, viewModel.contactList) { query, list ->
        list.filter { contact ->
            contact.name.contains(query, ignoreCase = true) || contact.phoneNumbers.any { it.contains(query) }
        }
    }.collect(ContactGroupCollector(viewModel.groupedContacts))
}
