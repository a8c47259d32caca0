/*
 * Collects each contact list and turns it into a map from an uppercase initial to the contacts
 * under that initial, then emits the map downstream. The list is sorted by the two
 * ContactKeySelector keys before grouping. groupBy keeps that order inside each group.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import app.core.ContactKeySelector
import kotlinx.coroutines.flow.FlowCollector
import java.util.SortedMap

class ContactGroupCollector(private val downstream: FlowCollector<SortedMap<Char, List<ContactModel>>>
) : FlowCollector<List<ContactModel>> {

    // Implement emit() to collect values from the upstream flow
    override suspend fun emit(value: List<ContactModel>) {
        value.asSequence()
            .sortedWith(
                compareBy(
                    ContactKeySelector.firstLetterKey,
                    ContactKeySelector.upperNameKey
                )
            )
            .groupBy {
                // Names whose first character, after uppercasing, is outside A–Z (digits, accented
                // letters such as 'É', or an empty name) go under '#'.
                it.name.firstOrNull()?.uppercaseChar()?.takeIf { c -> c in 'A'..'Z' } ?: '#'
            }
            .toSortedMap(compareBy {
                // Mapping '#' to Char.MAX_VALUE places its group after 'Z'.
                if (it == '#') Char.MAX_VALUE else it
            })
            .let {
                downstream.emit(it)
            }
    }
}
