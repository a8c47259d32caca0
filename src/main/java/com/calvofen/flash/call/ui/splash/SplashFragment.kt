/*
 * Runs the launch screen: it shows one of three splash layouts chosen by holiday state, requests
 * consent, then loads and shows the splash interstitial before routing onward. postInit starts
 * loadInterstitialAd, after the consent callback when the host is an AppCompatActivity. That
 * method starts a fallback coroutine and fires a remote config fetch. It then either waits 5000 ms
 * when an ad is already loading or hands a load-and-show action to AdsTaskManager. The ad
 * callback, the delayed action and the fallback's navigateOnTimeoutMain can each end in
 * navigateNext. fallBackJob is the shared state: navigateNext and onLoadDone cancel it, so a late
 * timeout does not navigate a second time.
 */
package com.calvofen.flash.call.ui.splash

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.cmp.ConsentHelper
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.AdsTaskManager
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.base.StateHoliday
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.core.DispatchAdapter
import app.core.AdEventCallbacks
import app.core.AnalyticsUtils
import app.core.BaseInjectFragment2
import app.core.runOnMainDelayed
import app.core.FragmentNavigation
import app.core.InterstitialSplashAd
import app.core.LoadAndShowAdAction
import app.core.PreferencesHolder
import app.core.ThreeItemBinding
import com.calvofen.flash.call.utils.extensions.setTextGradient
import app.core.hideSystemBars
import app.core.loadResourceImage
import app.core.makeStatusBarTransparent
import app.core.release
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Splash screen that chooses the first real destination; its navigation helper is also what
 * getViewModel returns.
 */
class SplashFragment : BaseInjectFragment2<ThreeItemBinding, FragmentNavigation>() {
    override fun isHomeFragment() = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun getViewModel(): FragmentNavigation? {
        return navHost
    }

    override fun preInit() {
        // Each branch makes exactly one of first, second or third visible and hides the other two.
        // TET_AM and TET_DUONG differ only in their drawables. Only CHRISTMAS also makes the
        // status bar transparent.
        when (BaseDataBindingFragment.getHolidayState()) {
            StateHoliday.CHRISTMAS -> {
                activity?.makeStatusBarTransparent()
                with(binding) {
                    third.root.visibility = View.GONE
                    second.root.visibility = View.GONE
                    first.root.visibility = View.VISIBLE
                    first.imageViewBackground.loadResourceImage(R.drawable.splash_christmas)
                    first.imageViewIconCenter.visibility = View.GONE
                    first.imageViewAppName.loadResourceImage(R.drawable.name_app_splash_christmas)
                    first.lottieView.setAnimation(R.raw.loading_dots_red)
                }
            }

            StateHoliday.TET_AM -> {
                with(binding) {
                    third.root.visibility = View.GONE
                    second.root.visibility = View.GONE
                    first.root.visibility = View.VISIBLE
                    first.imageViewBackground.loadResourceImage(R.drawable.img_splash_tet_am)
                    first.imageViewIconCenter.loadResourceImage(R.drawable.img_icon_splash_tet_am)
                    first.imageViewAppName.loadResourceImage(R.drawable.img_app_name_white)
                    first.textViewAppName.setTextColor(Color.parseColor("#E1E1E1"))
                    first.lottieView.setAnimation(R.raw.loading_dots_orange)
                }
            }

            StateHoliday.TET_DUONG -> {
                with(binding) {
                    third.root.visibility = View.GONE
                    second.root.visibility = View.GONE
                    first.root.visibility = View.VISIBLE
                    first.imageViewBackground.loadResourceImage(R.drawable.img_splash_tet_duong)
                    first.imageViewIconCenter.loadResourceImage(R.drawable.img_icon_splash_tet_duong)
                    first.imageViewAppName.loadResourceImage(R.drawable.img_app_name_white)
                    first.textViewAppName.setTextColor(Color.parseColor("#E1E1E1"))
                    first.lottieView.setAnimation(R.raw.loading_dots_orange)
                }
            }

            // Halloween is the only state that uses the second layout, which is animation-only
            // with no background images.
            StateHoliday.HALLOWEEN -> {
                with(binding) {
                    third.root.visibility = View.GONE
                    first.root.visibility = View.GONE
                    second.root.visibility = View.VISIBLE
                    second.animationView.setAnimation(R.raw.splash_halloween_home)
                    second.textView.setTextColor(Color.parseColor("#E1E1E1"))
                }
            }

            else -> {
                // Any other state uses the third layout. Reading gradientColorsDelegate here is
                // its first access, so its lazy colours resolve against the now-attached context.
                with(binding) {
                    first.root.visibility = View.GONE
                    second.root.visibility = View.GONE
                    third.root.visibility = View.VISIBLE
                    third.imageViewBackground.loadResourceImage(R.drawable.image_onboard)
                    third.textViewAppName.setTextGradient(
                        gradientColorsDelegate
                    )
                }
            }
        }
    }

    override fun initView() {
    }

    override fun postInit() {
        // Runs before consent and ad loading begin, on a view model scoped to this fragment.
        viewModelDelegate.backUpDataOld()
        (activity as? AppCompatActivity)?.let { activity ->
            ConsentHelper.requestConsent(activity, 6000L) {
                // runCatching drops any exception from loadInterstitialAd, so a failed start
                // leaves navigation to the fallback job, if one was launched.
                runCatching {
                    loadInterstitialAd()
                }
            }
        } ?: runCatching {
            // Reached when the activity cast yields null, in which case consent is skipped and
            // loading starts at once.
            loadInterstitialAd()
        }
    }

    override fun getScreenName(): String {
        return "open_screen_1"
    }

    fun navigateNext() {
        // Cancelling first means a pending timeout cannot trigger a second navigation after this
        // one.
        fallBackJob?.cancel()
        if (PreferencesHolder.isFirstOpen()) {
            // Read from whatever remote config values are currently active. The fetch started in
            // loadInterstitialAd is not awaited, so a first open may see older or default values.
            val isDisable = Firebase.remoteConfig.getBoolean("disable_language_fo")
            if (isDisable) {
                navHost.navigateWhenResumed(
                    R.id.splashFragment,
                    SplashFragmentDirections.actionSplashFragmentToOnBoardFragment()
                )
            } else {
                navHost.navigateWhenResumed(
                    R.id.splashFragment,
                    SplashFragmentDirections.actionSplashFragmentToLanguageFragment()
                )
            }
        } else {
            // Returning users skip both language and onboarding.
            navHost.navigateWhenResumed(
                R.id.splashFragment,
                SplashFragmentDirections.actionSplashFragmentToChooseFavoriteFragment()
            )
        }
    }

    private val viewModelDelegate by viewModels<SplashViewModel>()

    private val navHost: FragmentNavigation = FragmentNavigation(this)

    /**
     * Holds the single pending timeout. It is replaced on each loadInterstitialAd call and
     * cancelled by navigateNext and by onLoadDone.
     */
    private var fallBackJob: Job? = null

    /**
     * Installed only in the fallback job's context.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }


    fun loadInterstitialAd() {
        var timeLoadAdTrace: Trace? = null

        // If creating the trace throws, the trace stays null, and the later start and stop calls
        // become no-ops through the safe calls.
        try {
            timeLoadAdTrace = FirebasePerformance.getInstance().newTrace("time_load_inter_splash")
        } catch (_: Exception) {
        }
        timeLoadAdTrace?.start()

        // Captured before the fallback launches, so the timeout's logged duration counts from this
        // point.
        val startTime = System.currentTimeMillis()

        // Cancelling the previous job keeps at most one fallback alive if this method runs again.
        fallBackJob?.cancel()
        // Safety net: if neither the ad callbacks nor a prevented load navigate within 18000 ms
        // (plus FallBackNavOnTimeout's 500 ms), this job navigates on its own, on Main. Its
        // failures are swallowed by the empty handler.
        fallBackJob = lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            fallBackNavOnTimeout(18000L, startTime)
        }

        with(Firebase.remoteConfig) {
            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 0
            }
            // A minimum fetch interval of zero lets every launch fetch fresh values. The listener
            // is attached without blocking the ad flow.
            setConfigSettingsAsync(configSettings)
            fetchAndActivate().addOnCompleteListener(DispatchAdapter(0))
        }

        // Called by the ad action once loading is done. From then on only the ad callbacks, not
        // the timeout, lead to navigation.
        val onLoadDone: () -> Unit = {
            fallBackJob?.cancel()
        }

        // Navigation runs before the trace stops, so the traced time includes issuing the
        // navigation.
        val nextAction: () -> Unit = {
            navigateNext()
            timeLoadAdTrace?.stop()
        }

        val interSplashAd = InterstitialSplashAd.interSplash

        val shouldPrevent =
            interSplashAd.getAdStatus("ADMOB_Interstitial_Splash")

        // An ad still loading from elsewhere is not loaded again. Navigation instead follows after
        // 5000 ms, and the fallback stays armed until navigateNext cancels it.
        if (shouldPrevent == AdStatus.LOADING) {
            runOnMainDelayed(5000L) { nextAction() }
            AnalyticsUtils.logEvent("prevent_load_splash")
        } else {
            // Gives the load its own 5000 ms limit. The action below is passed 18000L, the same
            // value the fallback uses.
            interSplashAd.setLoadTimeout(5000L)
            AdsTaskManager.execute(
                LoadAndShowAdAction(
                    interSplashAd,
                    "ADMOB_Interstitial_Splash",
                    lifecycle,
                    AdEventCallbacks(nextAction, onLoadDone),
                    false,
                    18000L,
                    false
                ) { _, _ -> }
            )
        }
    }

    /**
     * The fallback's navigation, on Main once FallBackNavOnTimeout's delay has passed: a cancel
     * during the delay, or one that lands before the switch to Main, skips it.
     */
    internal fun navigateOnTimeoutMain(startTime: Long, fragment: SplashFragment) {
        with(fragment) {
            // The logged "time" is roughly the timeout. With 18000 ms it reads about "18500" plus
            // any scheduling lag.
            val endTime = System.currentTimeMillis()

            AnalyticsUtils.logEventWithBundle(
                "time_out_nav_splash", bundleOf(
                    "time" to (endTime - startTime).toString()
                )
            )

            val interSplashAd = InterstitialSplashAd.interSplash
            // The loader is looked up by the space id. If none exists, the safe calls below print
            // "null" in the report.
            val loadAd = interSplashAd.adLoaders.toMap()[interSplashAd.getSpaceId("ADMOB_Interstitial_Splash")]
            // Recorded as a non-fatal report carrying load error, state, show error and ad model,
            // so timeouts can be diagnosed without a crash.
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Timeout load splash after ${System.currentTimeMillis() - startTime}, network =  ${AdsSDK.isFeatureEnabled()}" + ", isFo = ${PreferencesHolder.isFirstOpen()}" + "   errorLoadAd = ${loadAd?.getErrorLoadAd()?.message} " + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "state = ${loadAd?.state} " + "errorShowAd = ${loadAd?.getErrorShowAd()?.message} admob = ${AdsSDK.getAdModel(
                        "ADMOB_Interstitial_Splash"
                    )}"
                )
            )
            // navigateNext cancels fallBackJob, which is the job that brought execution here; the
            // navigation itself still proceeds.
            navigateNext()
        }
    }

    /**
     * Three colours for the app name gradient. It needs an attached context on first read.
     */
    private val gradientColorsDelegate by lazy {
        intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.sky_blue),
            ContextCompat.getColor(requireContext(), R.color.purple_cmv_2),
            ContextCompat.getColor(requireContext(), R.color.white)
        )
    }


    override fun onDestroyView() {
        // Release the animation views before the view is destroyed
        with(binding) {
            // Releases both the third layout's animation and the first layout's Lottie view,
            // whichever layout was shown.
            third.animation.release()
            first.lottieView.release()
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the bars are hidden again when the user returns to this screen.
        activity?.hideSystemBars()
    }
}
