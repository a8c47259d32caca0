package com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail

class ContactUserLoader(private val fragment: ContactDetailFragment) : (Long) -> Unit {
    /**
     * The Long argument is ignored; with no loaded contact, nothing is fetched.
     */
    override fun invoke(p1: Long) {
        val contactId = fragment.viewModel.contact?.id ?: return
        fragment.viewModel.getUser(contactId)
    }
}
