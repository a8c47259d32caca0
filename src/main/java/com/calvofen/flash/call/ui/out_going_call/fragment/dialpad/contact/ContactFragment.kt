/*
 * Shows the dialpad's contact list. initView first wires the binding, the Epoxy controller, the
 * sticky-header layout manager, search and the add button. It then starts two collections. The
 * activity-scoped DialPadViewModel's data state goes to ContactStateHandler, which passes the list
 * into this fragment's ContactViewModel. Each emission of groupedContactsState triggers a
 * controller rebuild, which reads that same state.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.android.hdteam.backup_transfer.utils.setPreventDoubleClick
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadViewModel
import app.core.ContactEditorActionListener
import app.core.ContactFragmentFunction
import app.core.ContactFragmentHost
import app.core.DialpadContactBinding
import app.core.InjectableFragment
import kotlinx.coroutines.flow.asStateFlow

@SuppressLint("UseCompatLoadingForDrawables")
class ContactFragment :
    InjectableFragment<DialpadContactBinding, ContactFragmentHost>() {

    /**
     * The JVM name avoids a clash with the overridden getViewModel(), which returns the host
     * instead of this property.
     */
    @get:JvmName("getContactViewModel")
    val viewModel: ContactViewModel by viewModels()

    /**
     * This model is scoped to the activity, so the contact data state is shared with other
     * fragments of that activity.
     */
    private val dialPadViewModel: DialPadViewModel by activityViewModels()

    override fun getLayoutId(): Int=
        R.layout.fragment_contact

    override fun getViewModel(): ContactFragmentHost = clickHandler

    override fun getScreenName(): String ="".toString()

    /**
     * Created when the fragment is constructed, and returned from getViewModel.
     */
    private val clickHandler= ContactFragmentHost(this)

    private val lazyValue by lazy(ContactFragmentFunction(this, 1))

    /**
     * Created on first access in setupViews, and reused by every later rebuild request.
     */
    private val epoxyController by lazy {
        ContactEpoxyController(this)
    }

    override fun initView() {
        setupViews()
        observeData()
    }

    private fun observeData() {
        collectFlow(dialPadViewModel.dataState.asStateFlow(), ContactStateHandler(this))
        collectFlow(viewModel.groupedContactsState) { epoxyController.requestModelBuild() }
    }

    private fun setupViews() {
        binding.apply {
            setContacts(viewModel)
            // Without an item animator, rows replaced by a rebuild appear without change
            // animations.
            contactList.itemAnimator=null
            contactList.setController(epoxyController)
            contactList.layoutManager=StickyHeaderLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            searchInput.setOnEditorActionListener(ContactEditorActionListener(this@ContactFragment))
            // Taps on the add button go through setPreventDoubleClick with a 400 ms window.
            addButton.setPreventDoubleClick(400L) { ContactFragmentFunction(this@ContactFragment, 0).invoke() }
        }
    }
}
