/*
 * Runs the onboarding screen as a full-screen pager whose three pages are built by
 * OnboardingEpoxyController. The fragment gives the page bind functions what they need: its
 * viewPager, the lazy title gradient, the navigator that leaves onboarding, and two ad methods.
 * Each ad method loads the intro native ad at most once, guarded by its own view-model flag that
 * onCreate sets back to true.
 */
package com.calvofen.flash.call.ui.on_board

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.base.StateHoliday
import app.core.BaseHiltFragment3
import app.core.FragmentNavigation
import app.core.PageChangeForwarder
import app.core.PagerBinding
import app.core.hideSystemBars
import app.core.makeStatusBarTransparent
import app.core.showNativeAdInContainer

class OnBoardFragment : BaseHiltFragment3<PagerBinding, FragmentNavigation>() {

    override fun getScreenName() = "open_screen_2"
    
    /**
     * Built with this fragment and also returned by getViewModel(), so the base class and the
     * final page's button share the one instance.
     */
    val navigator: FragmentNavigation =
        FragmentNavigation(this)

    override fun getViewModel(): FragmentNavigation = navigator

    override fun getLayoutId() = R.layout.fragment_on_board

    // Gradient colours applied to the page titles
    val gradientColors: IntArray by lazy { getHolidayColorTheme() }

    /** The title gradient of the current holiday theme (only the holiday pages apply it). */
    private fun getHolidayColorTheme(): IntArray = when (BaseDataBindingFragment.getHolidayState()) {
        StateHoliday.CHRISTMAS -> intArrayOf("#C0392B".toColorInt(), "#E67E22".toColorInt())
        StateHoliday.HALLOWEEN -> intArrayOf("#E67E22".toColorInt(), "#8E44AD".toColorInt())
        else -> intArrayOf("#FA5BB7".toColorInt(), "#9428E1".toColorInt(), "#3B2BC0".toColorInt())
    }
    private val epoxyOnboarding by lazy {
        OnboardingEpoxyController(
            fragment = this,
        )
    }

    private val viewModel by viewModels<OnBoardViewModel>()
    override fun initView() {
        activity?.makeStatusBarTransparent()

        // The pages come from buildModels()
        binding.viewPager.adapter = epoxyOnboarding.adapter

        // Keeps one page on each side of the current page alive, so the second page is bound, and
        // its ad requested, while the first is still shown.
        binding.viewPager.offscreenPageLimit = 1

        // Runs after the adapter is attached, because the bind functions read the adapter's
        // itemCount for the page indicator.
        epoxyOnboarding.requestModelBuild()

        binding.viewPager.registerOnPageChangeCallback(PageChangeForwarder())
    }

    override fun preInit() {}
    override fun postInit() {}

    /**
     * Returning true consumes every back press, and navigator.onBackPressed() runs only when the
     * entry below is homeFragment; from anywhere else the press does nothing.
     */
    override fun onBackPressed(): Boolean {
        navigator.getNavController()?.let { nav ->
            when (nav.previousBackStackEntry?.destination?.id) {
                R.id.homeFragment -> {
                    navigator.onBackPressed()
                }
            }
        }
        return true
    }

    fun showIntroNativeAd(adContainer: FrameLayout) {
        // The flag turns false before the ad call, so a later rebind of the page, for example
        // after paging back, does not request another ad.
        if (viewModel.flagOne) {
            viewModel.flagOne = false
            showNativeAdInContainer(
                adSpace = "Admob_Native_Intro",
                adContainer = adContainer,
                containerHeight = R.layout.native_ads_language_04_07_24_ab_test,
                visibilityOnAdOff = View.INVISIBLE
            )
        }
    }

    fun showIntroNativeAdSecond(adContainer: FrameLayout) {
        if (viewModel.flagTwo) {
            viewModel.flagTwo = false
            showNativeAdInContainer(
                adSpace = "Admob_Native_Intro",
                adContainer = adContainer,
                containerHeight = R.layout.native_ads_language_04_07_24_ab_test,
                visibilityOnAdOff = View.INVISIBLE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each creation, including recreation that keeps the same view model, so each new
        // fragment instance can show both ads again.
        viewModel.flagOne = true
        viewModel.flagTwo = true
    }
    override fun onStart() {
        super.onStart()
        activity?.hideSystemBars()
    }
}
