/*
 * Hosts the dialer screen as a two-page pager, keypad first and contacts second, with tab titles
 * picked by each page's fragment type. It shares DialPadViewModel at activity scope, asks for the
 * contacts permission in onCreate and reloads the contact list on every onResume. The companion
 * method places a call through the SIM account matching a slot.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.core.setAdContainerHeight
import app.core.AppGlobals
import app.core.DialPadAction
import app.core.DialPadFragmentHolder
import app.core.DialPadPageChangeCallback
import app.core.FlashCallHelper
import app.core.HiltBaseFragment
import app.core.LazyInitSupplier
import app.core.PagerFragmentAdapter
import app.core.SwitchFunction
import app.core.TabbedPagerBinding
import app.core.hideSystemBars
import app.core.requestContactsPermission
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadFragment
import com.calvofen.flash.call.utils.ActivityUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.ralretia.vn.callscreen.models.SIMAccount

class DialPadFragment : HiltBaseFragment<TabbedPagerBinding, DialPadFragmentHolder>() {
    /**
     * Scoped to the host activity, so other fragments in the same activity that use
     * activityViewModels get this same instance and the contacts it loads.
     */
    val viewModel: DialPadViewModel by activityViewModels()

    val navigation = DialPadFragmentHolder(this)

    override fun getViewModel(): DialPadFragmentHolder = navigation

    override fun getLayoutId() = R.layout.fragment_dial_pad

    override fun getScreenName(): String = "open_screen_25"

    override fun postInit() {
        // Values from the app-wide AppGlobals.eventFlowRef are handed to a SwitchFunction bound to
        // this fragment.
        collectFlow(AppGlobals.eventFlowRef, SwitchFunction(this, 12))
    }

    override fun initView() {
        binding.apply {
            this@DialPadFragment.setAdContainerHeight(
                R.layout.layout_native_112,
                R.layout.layout_ads_native_collapsible_280,
                containerLayout,
                "ADMOB_CollapsibleNative_Dialer_KeyBoard_Contacts"
            )
            // This is the first read of tabs, which creates both page fragments.
            val adapter = PagerFragmentAdapter(
                childFragmentManager, this@DialPadFragment.lifecycle,
                tabs, 1
            )
            viewPager.apply {
                setAdapter(adapter)
                // With only two pages, a limit of one keeps the page that is not shown alive as
                // well.
                offscreenPageLimit = 1
            }
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val f = tabs[position] as Fragment
                // The title comes from the fragment's type, not its position, so reordering tabs
                // keeps labels right; any other fragment type gets an empty title.
                tab.text = when (f) {
                    is KeypadFragment -> getString(R.string.keypad)
                    is ContactFragment -> getString(R.string.contacts)
                    else -> ""
                }
            }.attach()

            viewPager.apply {
                registerOnPageChangeCallback(DialPadPageChangeCallback(this@DialPadFragment))
            }

            ActivityUtils.setOnSafeClick(imageView, DialPadAction(this@DialPadFragment, 0))
            ActivityUtils.setOnSafeClick(textView, DialPadAction(this@DialPadFragment, 1))

            activity?.hideSystemBars()
        }
    }

    /**
     * Lazy, so setupViews can read tabs before this declaration is reached. The keypad is the
     * first page, the contacts the second.
     */
    private val tabs by lazy { listOf(KeypadFragment(), ContactFragment()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no context yet, no permission request is made.
        context?.let {
            it.requestContactsPermission(
                DialPadAction(this, 3),
                LazyInitSupplier(0) as () -> Unit
            )
        }
    }


    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen refetches contacts and picks up a
        // permission granted meanwhile.
        viewModel.getAllContact()
    }

    companion object {
        // Uses the SIM whose id matches the slot, falling back to the first SIM.
        @JvmStatic
        fun callWithSimSlot(list: List<SIMAccount>, dialPadFragment: DialPadFragment, phoneNumber: String, slot: Int) {
            // With SIM ids [0, 1], slot 1 picks the second SIM and slot 5 falls back to the first;
            // an empty list gives a null handle.
            val phoneAccountHandle = (list.firstOrNull { it.id == slot } ?: list.firstOrNull())
            // requireActivity throws if the fragment is no longer attached when the call is
            // placed.
            FlashCallHelper.placeCall(dialPadFragment.requireActivity(), phoneNumber, phoneAccountHandle?.handle)
        }
    }
}
