/*
 * Base for data-binding fragments. It inflates the layout from getLayoutId, then runs the
 * holiday-view, observer, ready and listener hooks in that order, and sends back presses to
 * onBackPressed or else to the navigation's popBackStack. Screen names and time on screen go to
 * Tracking: the current screen in onCreate, the last screen in onDestroyView, and visits of at
 * least one second in onPause. The banner and native ad helpers fill containers with fixed ids in
 * the fragment's view, but only when haveInternet finds a connected Wi-Fi or mobile network.
 */
package com.calvofen.flash.call.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.MMKVUtils
import com.calvofen.flash.call.utils.Tracking
import com.calvofen.flash.call.utils.gone
import com.hjq.language.MultiLanguages
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController

private const val TAG = "BaseFragment"
abstract class BaseFragment<V : ViewDataBinding, N : BaseNavigation> : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V
        private set

    /**
     * Stamped in onResume and subtracted in onPause to get the time spent on screen.
     */
    var timeOpenScreen = 0L

    /**
     * Read only once, in onAttach, so changing it later neither adds nor removes the back
     * callback.
     */
    open var isUseBackPress = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName()?.run {
            Tracking.setCurrentNameScreen(this)
        }
        // Runs before any view exists, and arguments may be null.
        getDataBundle(arguments)
        // Any failure while updating the language is swallowed, so onCreate always continues.
        try {
            MultiLanguages.updateAppLanguage(requireContext())
        } catch (e: Throwable) {
        }
    }


    /**
     * Re-read from MMKVUtils on every access rather than cached.
     */
    val stateHolidayView: StateHoliday
        get() {
            return if (MMKVUtils.isShowChristmas()) {
                StateHoliday.CHRISTMAS
            } else StateHoliday.NORMAL
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (isUseBackPress) {
            // Registered with the fragment as lifecycle owner, so the callback only intercepts
            // back presses while this fragment is started and is removed when it is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Returning true from onBackPressed means the subclass handled it and
                        // navigation stays put; false pops the back stack.
                        if (onBackPressed()) {
                        } else {
                            getNavigation().popBackStack()
                        }
                    }
                })
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view lifecycle, not the fragment's, so LiveData bound in the layout stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set up before onViewReady and listeners last, so subclass setup in
        // onViewReady can rely on observed data being wired.
        initDifferentHolidayView()
        observersData()
        onViewReady()
        initListener()

    }

    open fun initDifferentHolidayView() {

    }

    open fun initListener() {

    }

    open fun onViewReady() {

    }

    open fun getDataBundle(data: Bundle?) {

    }

    open fun onBackPressed(): Boolean {
        return false
    }

    abstract fun getLayoutId(): Int

    abstract fun getNavigation(): N

    abstract fun observersData()

    abstract fun screenName(): String?

    fun showBanner(space: String = "Admob_Banner_GeneralID_220523", currentScreen: String) {
        // If the layout has no view with this id, or the view is gone, nothing happens.
        val frameLayout: ViewGroup? = view?.findViewById(R.id.frame_layout_ads)
        frameLayout?.run {
            if (haveInternet()) {
                gone(false)
                AdsController.getInstance()
                    .showLoadedAd(space, null, this, null, null, 0,
                        object : AdCallback {
                            override fun onAdShow(network: String, adtype: String) {
                                Log.e(TAG, "onAdShow: ")

                            }

                            override fun onAdImpression(adType: String) {
                                // Only an impression is logged with the screen name; show, close,
                                // failure and off events are ignored.
                                Tracking.logEvent("show_ad_banner", "current_screen", currentScreen)
                            }

                            override fun onAdClick() {
                                super.onAdClick()
                                Tracking.logEvent("ad_click_custom", "ad_format", "ad_banner")
                            }

                            override fun onAdClose(adType: String) {
                            }

                            override fun onAdFailToLoad(messageError: String?) {
                            }

                            override fun onAdOff() {
                            }

                        })
            } else {
                // When offline the banner container is hidden with GONE, so it takes no space.
                visibility = View.GONE
            }
        }
    }

    /**
     * resLayout is inflated with no parent and handed to the ad controller along with the
     * container. When offline the container gets stateWhenNotNetwork, by default INVISIBLE, so it
     * keeps its space unlike the banner.
     */
    fun showNative(space: String = "ADMOB_Native_IDchung", resLayout: Int, currentScreen: String,stateWhenNotNetwork : Int = View.INVISIBLE) {
        val layoutAds: ViewGroup? = view?.findViewById(R.id.layout_ads)
        layoutAds?.run {
            if (haveInternet()) {
                gone(false)
                val view: View = LayoutInflater.from(context).inflate(resLayout, null, false)
                AdsController.getInstance()
                    .showLoadedAd(space, null, this, view, null, 0,
                        object : AdCallback {
                            override fun onAdShow(network: String, adtype: String) {
                                Log.e(TAG, "onAdShow: ")

                            }

                            override fun onAdImpression(adType: String) {
                                Tracking.logEvent("show_ad_native", "current_screen", currentScreen)
                                Log.e(TAG, "onAdImpression: ")

                            }

                            override fun onAdClose(adType: String) {
                                Log.e(TAG, "onAdClose: ")
                            }

                            override fun onAdFailToLoad(messageError: String?) {
                                Log.e(TAG, "onAdFailToLoad: ")
                            }

                            override fun onAdOff() {
                                Log.e(TAG, "onAdOff: ")
                            }

                            override fun onAdClick() {
                                super.onAdClick()
                                Tracking.logEvent("ad_click_custom", "ad_format", "ad_native")
                            }

                        })
            } else {
                visibility = stateWhenNotNetwork
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        screenName()?.run {
            // Recorded when the view is torn down, so the next screen can know which one came
            // before it.
            Tracking.setLastNameScreen(this)
        }
    }

    /**
     * Scans every network and returns true if any WIFI or MOBILE one is connected. Other types,
     * such as ethernet, never count. Any exception, including the cast failing when context is
     * null, is printed and leaves the result false.
     */
    fun haveInternet(): Boolean {
        var result = false
        try {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val infoAvailableNetworks = cm.allNetworkInfo
            if (infoAvailableNetworks != null) {
                var has3G = false
                var hasWifi = false
                for (ni in infoAvailableNetworks) {
                    if (ni.typeName.equals("WIFI", true)) {
                        if (ni.isConnected) hasWifi = true
                    }
                    if (ni.typeName.equals("MOBILE", true)) {
                        if (ni.isConnected) has3G = true
                    }
                }
                result = has3G || hasWifi
            }
        } catch (error: Exception) {
            System.err.println(error.toString())
        }
        return result
    }

    override fun onResume() {
        // Set before super.onResume so the timestamp is taken as early as possible.
        timeOpenScreen = System.currentTimeMillis()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // For example, resumed at 10000 ms and paused at 10750 ms gives 750, which is under 1000
        // and not logged; paused at 12500 ms gives 2500, which is logged.
        val timeInScreen = (System.currentTimeMillis() - timeOpenScreen)
        if (screenName() != null && timeInScreen >= 1000) {
            Tracking.logScreen(screenName(), timeInScreen)
        }
    }


}
