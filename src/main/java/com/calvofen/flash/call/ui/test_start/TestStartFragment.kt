/*
 * Sets up the test start screen: the fragment hands the base class its layout and a TestStartHost
 * presenter built around itself, then initView lays out the ad wrapper in scroll mode with
 * matching top and bottom ad heights.
 */
package com.calvofen.flash.call.ui.test_start

import android.widget.ScrollView
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.customview.AdWrapperLayout
import app.core.AdWrapperBinding
import app.core.BaseTestStartFragment
import app.core.TestStartHost
import app.core.TestStartViewModel
import app.core.setDebouncedClickListener

class TestStartFragment : BaseTestStartFragment<AdWrapperBinding, TestStartHost>() {

    private val vm by viewModels<TestStartViewModel>()

    @JvmField
    val presenter = TestStartHost(this)

    /**
     * Returns the same presenter instance on every call, so the base class and the public field
     * share one TestStartHost.
     */
    override fun getViewModel(): TestStartHost = presenter

    override fun getLayoutId(): Int = R.layout.fragment_test_start

    override fun getScreenName(): String? = null

    override fun postInit() {
    }

    override fun initView() {
        binding.adWrapper.setMode(AdWrapperLayout.Mode.SCROLL)
        // One pixel size, read from the _150sdp dimension, is used for both the top and bottom ad
        // areas.
        val adHeightPx = requireContext().resources.getDimensionPixelSize(R.dimen._150sdp)
        binding.adWrapper.setAdTopHeight(adHeightPx)
        binding.adWrapper.setUpAdTopContainer { }
        binding.adWrapper.setUpAdBottomContainer { }
        binding.adWrapper.setAdBottomHeight(adHeightPx)

        binding.spacerView.setDebouncedClickListener {
            // Scrolls the wrapper back to its top; if no ScrollView with that id is found, the
            // click does nothing.
            binding.adWrapper.findViewById<ScrollView>(AdWrapperLayout.SCROLL_VIEW_ID)?.smoothScrollTo(0, 0)
        }
    }
}
