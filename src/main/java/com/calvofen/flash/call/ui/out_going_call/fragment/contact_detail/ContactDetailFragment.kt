/*
 * Shows one contact's details. The binding's view model is ContactDetailFragmentWrapper, while a
 * separate Hilt ContactDetailViewModel holds the contact state. onCreate seeds that state with the
 * navigation contact as DataState.Success. postInit then collects the state and the app-wide
 * AppGlobals.eventFlowRef, and onResume asks the view model to reload the user by contact id. Six
 * views get click handlers that differ only in a ContactDetailAction index, and the top layout
 * hosts a collapsible native ad. The companion's placeCallWithSim picks a SIM account and passes
 * the call to FlashCallHelper.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.ActivityUtils
import com.calvofen.flash.data.models.DataState
import com.ralretia.vn.callscreen.models.SIMAccount
import app.core.AbstractLayoutBinding
import app.core.setAdContainerHeight
import app.core.AppGlobals
import app.core.BaseHiltFragment2
import app.core.ContactDetailAction
import app.core.ContactDetailArgs
import app.core.ContactDetailFragmentWrapper
import com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail.ContactDetailViewModel
import app.core.FlashCallHelper
import app.core.SwitchFunction
import kotlinx.coroutines.flow.asStateFlow

class ContactDetailFragment : BaseHiltFragment2<AbstractLayoutBinding, ContactDetailFragmentWrapper>() {

    override fun getLayoutId(): Int = R.layout.fragment_contact_detail

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getViewModel
     * override below, which returns the wrapper.
     */
    @get:JvmName("getContactViewModel")
    val viewModel by viewModels<ContactDetailViewModel>()
    val contactAdapter = ContactDetailFragmentWrapper(this)
    override fun getViewModel() = contactAdapter

    /**
     * Arguments are read on first access, and that access throws if the fragment has no arguments.
     */
    private val navArgs: ContactDetailArgs by navArgs()

    override fun postInit() {
        collectFlow(AppGlobals.eventFlowRef, ContactUserLoader(this@ContactDetailFragment))
        // Collects through a read-only view, so the collector cannot write contactState back.
        collectFlow(viewModel.contactState.asStateFlow(), SwitchFunction(this, 8))
    }

    override fun initView() {
        binding.apply {

            // The integer 0 to 5 selects each view's action, so swapping indices swaps handlers.
            ActivityUtils.setSafeClickListener(footerLayout,ContactDetailAction(this@ContactDetailFragment, 0))
            ActivityUtils.setSafeClickListener(bottomLayout,ContactDetailAction(this@ContactDetailFragment, 1))
            ActivityUtils.setSafeClickListener(imageView,ContactDetailAction(this@ContactDetailFragment, 2))
            ActivityUtils.setSafeClickListener(subtitleText,ContactDetailAction(this@ContactDetailFragment, 3))
            ActivityUtils.setSafeClickListener(roundedImage,ContactDetailAction(this@ContactDetailFragment, 4))
            ActivityUtils.setSafeClickListener(imageBackground,ContactDetailAction(this@ContactDetailFragment, 5))

            this@ContactDetailFragment.setAdContainerHeight(
                R.layout.layout_native_112,
                R.layout.layout_ads_native_collapsible_280,
                topLayout,
                "ADMOB_CollapsibleNative_Dailer_Contacts_Detail"
            )

        }
    }

    override fun getScreenName(): String = "open_screen_26"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, overwriting whatever state the view model
        // kept with the navigation contact.
        viewModel.contactState.value = DataState.Success(navArgs.contactModel)


    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, but only when a contact with a non-null id is present.
        viewModel.getContact()?.id?.let { contactId ->
            viewModel.getUser(contactId)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        // Places the call on the SIM with the given id, or the first SIM if none matches
        @JvmStatic
        fun placeCallWithSim(list:List<SIMAccount>,fragment : ContactDetailFragment, number: String, simId: Int) {
            // Example: with SIMs of ids 1 and 2, simId 2 picks the second and simId 5 falls back
            // to the first; an empty list gives a null handle.
            val simAccount = list.firstOrNull { it.id == simId }
                ?: list.firstOrNull()
            // requireActivity throws if the fragment is not attached.
            FlashCallHelper.placeCall(fragment.requireActivity(), number, simAccount?.handle)

        }
    }
}
