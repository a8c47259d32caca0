package com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail

class ContactUserLoader(private val fragment: ContactDetailFragment) : (Any) -> Unit {
    /**
     * The event (the contact observer's Long timestamp) is ignored; with no loaded contact,
     * nothing is fetched.
     */
    override fun invoke(event: Any) {
        val contactId = fragment.viewModel.getContact()?.id ?: return
        fragment.viewModel.getUser(contactId)
    }
}
