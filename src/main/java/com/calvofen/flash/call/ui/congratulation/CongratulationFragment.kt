/*
 * Shows a congratulation screen that leaves through presenter.navigateFromCongratulation,
 * triggered by a title tap, a description tap, a back press or a 1200 ms timer. initView first
 * caches loaded settings in SettingsHolder, sets up the navigation triggers, and then fills the
 * container with one kind of ad.
 */
package com.calvofen.flash.call.ui.congratulation

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.android.fullhd.adssdk.utils.AdsTaskManager
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.ActivityUtils
import app.core.AdCallbackListener
import app.core.AdLoadRunnable
import app.core.showNativeAdInContainer
import app.core.LocaleHelper
import app.core.BaseHiltFragment
import app.core.runOnMainDelayed
import app.core.AdType
import app.core.DefaultBase
import app.core.FragmentNavigation
import app.core.ItemLottieBinding
import app.core.SettingsHolder
import obrolix.ClassDescriptorFactory

class CongratulationFragment : BaseHiltFragment<ItemLottieBinding, FragmentNavigation>() {
    override fun getScreenName(): String = "open_screen_12"

    override fun postInit() {

    }
    /**
     * Created once with this fragment; getViewModel returns this same instance, so the base class
     * and this fragment share one navigation object.
     */
    val presenter = FragmentNavigation(this)
    override fun getViewModel(): FragmentNavigation = presenter
    val viewModel: DefaultBase by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_congratulation

    /**
     * Returning true after navigating marks the back press as handled here.
     */
    override fun onBackPressed(): Boolean {
        presenter.navigateFromCongratulation()
        return true
    }

    override fun initView() {

        // Stored in SettingsHolder.cachedSettings so that later readers of the cache see the
        // freshly loaded values.
        val settings = SettingsHolder.loadSettings()
        SettingsHolder.cachedSettings = settings
        ActivityUtils.setSafeClickListener(binding!!.title) {
            presenter.navigateFromCongratulation()
        }
        // Navigates after 1200 ms even without any tap. A tap or back press before then also calls
        // the same navigation.
        runOnMainDelayed(1200) {
            presenter.navigateFromCongratulation()
        }
        // Only one ad path runs: when adsEnabled is true, an MREC banner load is queued through
        // AdsTaskManager; otherwise a native ad is shown in the same container.
        if (LocaleHelper.adsEnabled) {
            val adContainer = binding!!.container
            val callback = object : AdCallbackListener() {
                override fun onLoaded(nameId: String?, adTypeSource: AdType, placementScreen: String?, isPreload: Boolean) {
                }
            }
            // Queue the MREC banner load into the ad container
            AdsTaskManager.addTask(
                AdLoadRunnable("Admob_BannerMREC_General", adContainer, true, callback)
            )
        } else {
            this@CongratulationFragment.showNativeAdInContainer(
                adSpace = "ADMOB_Native_IDchung",
                adContainer = binding!!.container,
                containerHeight = R.layout.native_ads_layout_home
            )
        }
        // The description is visible only when isAggressiveBatteryBrand returns true. Tapping it
        // navigates the same way as the title.
        binding!!.tvDescription.isVisible = ClassDescriptorFactory.isAggressiveBatteryBrand()
        ActivityUtils.setSafeClickListener(binding!!.tvDescription) {
            presenter.navigateFromCongratulation()
        }
    }
}
