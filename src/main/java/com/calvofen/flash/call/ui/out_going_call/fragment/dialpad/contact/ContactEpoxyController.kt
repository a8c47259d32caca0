/*
 * Builds the Epoxy rows for the dialpad contact list from the fragment's ContactViewModel. Each
 * call to buildModels reads the current groupedContactsState map. Every key becomes a header row,
 * followed by one row per contact in that group, in map order. The fragment asks for a rebuild
 * whenever that flow emits. Header rows are reported as sticky through isStickyHeader. A contact
 * tap shows an interstitial ad and then reaches the parent DialPadFragment's navigation.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.ItemLayoutCharacterContactBindingModel
import com.calvofen.flash.call.ItemLayoutContactBindingModel
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.core.showInterstitialAd
import app.core.CaseInvoker

class ContactEpoxyController(private val fragment: ContactFragment) : EpoxyController() {
    override fun buildModels() {
        fragment.viewModel.groupedContactsState.value.forEach { (key, value) ->
            ItemLayoutCharacterContactBindingModel().apply {
                // Epoxy needs a unique id for each model, and the prefix keeps a header id such as
                // header_A apart from the contact row ids.
                id("header_$key")
                name = key.toString()
                clickListener = View.OnClickListener { view -> onHeaderClick(view) }
            }.addTo(this)
            value.forEach { contact ->
                ItemLayoutContactBindingModel().apply {
                    id(contact.id)
                    name = contact.name
                    avatarUrl = contact.photoUri?.toString()
                    // Only the first number is shown, and it is null when the contact has none.
                    phoneNumber = contact.phoneNumbers.firstOrNull()
                    clickListener = View.OnClickListener { view -> onContactClick(fragment, contact, view) }
                }.addTo(this@ContactEpoxyController)
            }
        }
    }

    companion object{
        fun onContactClick(fragment: ContactFragment,model: ContactModel,view: View) {
            // If this fragment is not hosted inside a DialPadFragment, the cast gives null and the
            // tap is ignored.
            val dialPadFragment = fragment.parentFragment as? DialPadFragment
            val clickHandler = dialPadFragment?.navigation
            if (clickHandler != null) {
                // Opens the contact detail once the interstitial ad flow is done
                fragment.showInterstitialAd(
                    "Admob_Interstitial_GeneralID_Detail",
                    CaseInvoker(1, clickHandler, model)::invoke
                )
            }
        }
        private fun onHeaderClick(view: View) {

        }
    }

    /**
     * The sticky-header layout manager asks this for each position, so header models stay pinned
     * while their group scrolls.
     */
    override fun isStickyHeader(position: Int)=
        try {
            adapter.getModelAtPosition(position) is ItemLayoutCharacterContactBindingModel
        } catch (e:Exception) {
            // Any exception from the model lookup is reported, and that position is treated as not
            // sticky.
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
}
