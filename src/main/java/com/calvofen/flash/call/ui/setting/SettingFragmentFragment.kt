/*
 * Sets up a settings screen. getLayoutId supplies the layout and getViewModel hands the base class
 * the presenter. initView hides the consent row and its divider, fills the version and
 * permission-hint texts, and gives each row a SettingFragmentLambda holding this fragment and a
 * distinct integer. Back presses go to a SwitchFunction.
 */
package com.calvofen.flash.call.ui.setting

import android.preference.PreferenceManager
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setClickListenerWithDelay
import com.calvofen.flash.call.utils.setSafeClickListener
import app.core.BaseInjectFragment
import app.core.BaseListItem
import app.core.FragmentNavigation
import app.core.LinearPanelBinding
import app.core.SettingFragmentLambda
import app.core.SwitchFunction

class SettingFragmentFragment :
    BaseInjectFragment<LinearPanelBinding, FragmentNavigation>() {

    private val viewModel: BaseListItem by viewModels()

    @JvmField
    val presenter = FragmentNavigation(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_fragment
    }

    override fun getViewModel(): FragmentNavigation {
        return presenter
    }

    override fun initView() {
        // The consent rows stay hidden; the stored GDPR flag is read but not applied.
        runCatching {
            val cmpRow: View = binding!!.row3
            PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt("IABTCF_gdprApplies", 1)
            cmpRow.visibility = View.GONE
            val cmpDivider: View = binding!!.footerDivider
            PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt("IABTCF_gdprApplies", 1)
            cmpDivider.visibility = View.GONE
        }

        // Label text followed by a fixed version number.
        binding!!.titleText.text = getString(R.string.current_version) + ": 2.1.9"

        binding!!.row3.setSafeClickListener(SettingFragmentLambda(this, 0))

        binding!!.row7.setSafeClickListener(SettingFragmentLambda(this, 2))

        binding!!.row1.setSafeClickListener(SettingFragmentLambda(this, 3))

        binding!!.subtitleText.text = getString(R.string.check_permissions_if_feature_is_not_working)

        binding!!.row5.setSafeClickListener(SettingFragmentLambda(this, 4))

        // row8 and row6 pass 200 to setClickListenerWithDelay; the other rows use
        // setSafeClickListener.
        binding!!.row8.setClickListenerWithDelay(200, SettingFragmentLambda(this, 5))

        binding!!.row6.setClickListenerWithDelay(200, SettingFragmentLambda(this, 6))

        binding!!.divider.setSafeClickListener(SettingFragmentLambda(this, 7))

        binding!!.row2.setSafeClickListener(SettingFragmentLambda(this, 8))

        binding!!.row4.setSafeClickListener(SettingFragmentLambda(this, 9))

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; true
        // registers it enabled.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true, SwitchFunction(this, 29))
    }

    override fun postInit() {
    }

    override fun getScreenName(): String {
        return "open_screen_4"
    }

}
