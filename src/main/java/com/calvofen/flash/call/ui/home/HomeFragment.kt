/*
 * Builds the home screen: it picks one of two header styles by holiday state, wires the feature
 * tiles and buttons to navigation, fills a list with online backgrounds and alternates a phone
 * preview between incoming and outgoing call views. onCreate writes counters, starts a remote
 * config fetch and queues the resume and interstitial ads. preInit then styles the header,
 * initView sets listeners, ads and the list, and postInit ties the backgrounds flow to list
 * rebuilds. The list is fed by the activity-scoped background view model: every state it emits
 * requests a model build, and that build reads the flow's current value.
 */
package com.calvofen.flash.call.ui.home

import android.content.res.ColorStateList
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdStatus
import com.android.hdteam.backup_transfer.BackupTransferUtils
import com.calvofen.flash.call.ItemTemplateHomeModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.StateHoliday
import com.calvofen.flash.call.base.BaseDataBindingFragment.Companion.getHolidayState
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel
import com.calvofen.flash.call.utils.setSafeClickListener
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.core.AdsFlags
import app.core.showInterstitialAd
import app.core.loadCollapsibleNative
import app.core.AdListener2
import app.core.AdmobOpenResume
import app.core.CacheStore
import app.core.EpoxyPreloadUtils
import app.core.FragmentNavigation
import app.core.HomeFragmentAction
import app.core.HomeToEditLayoutDirections
import app.core.HiltFragment
import app.core.InterstitialAdLoader
import com.android.fullhd.adssdk.base.LoadAction
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.utils.AdsTaskManager
import app.core.PhoneContainerBinding4
import app.core.SettingsHolder
import app.core.RingtoneHelper
import com.calvofen.flash.call.utils.extensions.setTextGradient
import okio.ByteString.Companion.encodeUtf8
import app.core.getAdStatus
import app.core.hideSystemBars
import app.core.AnalyticsUtils.logEvent
import app.core.AnalyticsUtils.logEventWithBundle
import app.core.AppUtils2
import app.core.getInt
import app.core.loadImageResource
import app.core.putInt
import app.core.setDefaultTouchAction
import app.core.showToastText
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment :
    HiltFragment<PhoneContainerBinding4, FragmentNavigation>() {
    /**
     * Scoped to the activity, so screens under the same activity share one backgrounds state;
     * epoxyHome reads it in buildModels.
     */
    private val backgroundViewModel: PreviewBackgroundNewViewModel by activityViewModels()

    /**
     * Serves both as the view model handed to the base class and as the route for navigation here;
     * its fragment property is cast back to HomeFragment in openDialPad and onBackgroundClick.
     */
    val navigator: FragmentNavigation = FragmentNavigation(this)

    override fun getViewModel(): FragmentNavigation = navigator

    override fun isHomeFragment(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Gives the four tiles their icon and label, then chooses the header. CHRISTMAS shows styleOne
     * with header images, white-tinted icons, the snow image and a light background. Any other
     * state shows styleTwo with the text app name and a light status bar. Both branches hook the
     * same question, IAP and settings actions.
     */
    override fun preInit() {
        binding.itemTwo.imageViewIcon.loadImageResource(R.drawable.ic_layout_flash)
        binding.itemTwo.textViewIcon.text = getString(R.string.alert)

        binding.itemOne.imageViewIcon.loadImageResource(R.drawable.ic_layout_background)
        binding.itemOne.textViewIcon.text = getString(R.string.background)

        binding.itemFour.imageViewIcon.loadImageResource(R.drawable.ic_layout_ringtone)
        binding.itemFour.textViewIcon.text = getString(R.string.ringtone)

        binding.itemThree.imageViewIcon.loadImageResource(R.drawable.ic_layout_phone)
        binding.itemThree.textViewIcon.text = getString(R.string.layout)
        when (getHolidayState()) {
            StateHoliday.CHRISTMAS -> {
                activity?.let {
                    AppUtils2.makeActivityStatusBarTransparent(it)
                }
                binding.viewLineTopEpoxy.isVisible = false
                binding.styleTwo.root.isVisible = false
                binding.styleOne.apply {
                    root.isVisible = true
                    this.ivHeader.isVisible = true
                    this.ivHeader.loadImageResource(R.drawable.img_header_chismass)
                    this.imageViewSetting.imageTintList = ColorStateList.valueOf("#FFFFFF".toColorInt())
                    this.imageViewQuestion.imageTintList = ColorStateList.valueOf("#FFFFFF".toColorInt())
                    this.imageViewAppName.loadImageResource(
                        R.drawable.image_header_home_chismas,
                    )
                    this.layoutImageViewAppName.isVisible = true
                    // Read once while the header is built, so a later change of premium status
                    // shows only after preInit runs again.
                    this.imageViewIap.isVisible = !AdsSDK.isPremiumUser
                    this.imageViewQuestion.setDefaultTouchAction {
                        navigateToOnBoarding()
                    }
                    this.imageViewIap.setDefaultTouchAction {
                        navigator.navigateWhenResumed(R.id.homeFragment, ActionOnlyNavDirections(R.id.action_homeFragment_to_IAPFragment))
                    }
                    this.imageViewSetting.setDefaultTouchAction {
                        navigateToSettings()
                    }
                }
                binding.imgSnowTopButton.isVisible = true
                binding.layoutBottomBgChimass.loadImageResource(R.drawable.splash_christmas_bottom_home)
                // textColors is a lazy array of three colours that the gradient text uses in both
                // header styles.
                binding.tvButtonDialer.setTextGradient(textColors)
                binding.textViewButtonPreview.setBackgroundResource(R.drawable.background_preview_home_chismass)
                binding.styleTwo.textViewAppName.setTextGradient(textColors)
                binding.ivBackground.apply {
                    isVisible = true
                    setBackgroundColor("#F6FAFB".toColorInt())
                }
            }

            else -> {
                activity?.let {
                    AppUtils2.setLightStatusBar(it)
                }
                binding.styleTwo.apply {
                    root.isVisible = true
                    ivHeader.isVisible = false
                    textViewAppName.isVisible = true
                    layoutImageViewAppName.isVisible = false
                    imageViewSetting.loadImageResource(R.drawable.ic_setting)
                    imageViewQuestion.loadImageResource(R.drawable.ic_subtract)
                    // Same premium check as the holiday header: evaluated once at setup.
                    imageViewIap.isVisible = !AdsSDK.isPremiumUser
                    this.imageViewQuestion.setDefaultTouchAction {
                        navigateToOnBoarding()
                    }
                    this.imageViewIap.setDefaultTouchAction {
                        navigator.navigateWhenResumed(R.id.homeFragment, ActionOnlyNavDirections(R.id.action_homeFragment_to_IAPFragment))
                    }
                    this.imageViewSetting.setDefaultTouchAction {
                        navigateToSettings()
                    }
                }

                binding.styleOne.root.isVisible = false
                binding.tvButtonDialer.setTextGradient(textColors)
                binding.textViewButtonPreview.setBackgroundResource(R.drawable.background_preview_home)
                binding.styleTwo.textViewAppName.setTextGradient(textColors)
                binding.imgSnowTopButton.isVisible = false
            }
        }
    }

    /**
     * Each emission only requests a rebuild; buildModels then reads backgroundsState.value itself,
     * so the emitted value is not passed on.
     */
    override fun postInit() {
        collectFlow(backgroundViewModel.backgroundsState) { epoxyHome.requestModelBuild() }
        backgroundViewModel.loadAllBackgroundsOnline()
    }

    /**
     * Opens the dial pad by one of three paths: the skip flag navigates at once, a loaded
     * interstitial is shown first, and any other ad status navigates at once and may preload.
     */
    fun openDialPad() {
        logEvent("hit_3_12")
        // Wrapped in a lambda so the ad-dismiss callback and both direct paths share one
        // navigation call.
        val nextAction = {
            navigator.navigateWhenResumed(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToDialPadFragment()
            )
        }
        val host = navigator.fragment as HomeFragment
        // Shows the dial pad interstitial when it is ready, otherwise goes on at once
        if (AdsFlags.skipNextInterstitial) {
            nextAction()
            // The flag is cleared right after use, so only one open skips the ad; the preload
            // readies the ad for the next tap.
            AdsFlags.skipNextInterstitial = false
            InterstitialAdLoader.interInstance.preload("Admob_Interstitial_GeneralID_DiaPad")
        } else {
            // Guards against onAdDismiss firing more than once and navigating twice.
            var nextActionDone = false
            val status = AdsSDK.getAdStatus("Admob_Interstitial_GeneralID_DiaPad")
            status.toString()
            // Only LOADED leads to showing the ad. For example, a status still loading goes to the
            // else branch, navigates at once and preloads only if the space is enabled.
            if (status == AdStatus.LOADED) {
                InterstitialAdLoader.interInstance.showInterstitial("Admob_Interstitial_GeneralID_DiaPad", host.lifecycle, object : AdListener2 {
                    override fun onAdDismiss(adModel: AdModel, message: String, wasShow: Boolean) {
                        if (!nextActionDone) {
                            nextActionDone = true
                            nextAction()
                        }
                    }
                })
            } else {
                nextAction()
                if (AdsSDK.isSpaceEnabled("Admob_Interstitial_GeneralID_DiaPad")) {
                    InterstitialAdLoader.interInstance.preload("Admob_Interstitial_GeneralID_DiaPad")
                }
            }
        }
    }

    /**
     * Logs the tap, then navigates from the home destination to onboarding.
     */
    fun navigateToOnBoarding() {
        logEvent("hit_3_3")
        navigator.navigateWhenResumed(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToOnBoardFragment()
        )
    }

    /**
     * Logs the tap, then navigates from the home destination to settings.
     */
    fun navigateToSettings() {
        logEvent("hit_3_2")
        navigator.navigateWhenResumed(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToSettingFragmentFragment()
        )
    }

    /**
     * Sets up everything that needs the view: the transfer dialog, the feature toast, the package
     * check, the ad, the click listeners, the ringtone read, the preview cycle and the background
     * list.
     */
    override fun initView() {
        // Wrapped in runCatching so a failure in remote config or in the dialog does not stop the
        // rest of initView; the trailing callback is empty.
        runCatching {
            val json = Firebase.remoteConfig.getString("key_backup_transfer_config")
            val enable = Firebase.remoteConfig.getBoolean("key_backup_transfer_enable")
            BackupTransferUtils.showDialogTransfer(
                context,
                false,
                json,
                enable,
                viewLifecycleOwner.lifecycle
            ) {
            }
        }
        if (!AdsSDK.isFeatureEnabled()) {
            // The null check keeps requireContext from throwing once the fragment is detached.
            if (context != null) {
                requireContext().showToastText(getString(R.string.no_connection_internet))
            }
        }

        // Reports to Crashlytics when the app runs under a package id other than its own
        activity?.let { hostActivity ->
            runCatching {
                val packageName = hostActivity.packageName
                // Reporting runs only when both tests differ: the reversed package name against
                // the first literal and the plain name against the second.
                if ("llachsalfroloc.neercsllac.senotgnir.trelahsalf.enohproloc.moc" != packageName.reversed() &&
                    "com.colorphone.flashalert.ringtones.callscreen.colorflashcall" != hostActivity.packageName
                ) {
                    val randomText = listOf(
                        "a",
                        "b",
                        "H",
                        "M",
                        "G",
                        "1",
                        "3",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                    )
                    // Three draws from fifteen entries; "3" appears twice, so it is drawn twice as
                    // often as any other entry.
                    val text = try {
                        randomText.random() + randomText.random() + randomText.random()
                    } catch (e: Exception) {
                        "HVV"
                    }
                    FirebaseCrashlytics.getInstance()
                        .recordException(Throwable(text + ("_" + hostActivity.packageName).encodeUtf8().base64()))
                    // Sets the KEY_SOUND_APP flag in the same pass that records the report.
                    CacheStore.mmkv.putBoolean("KEY_SOUND_APP", true)
                }
            }.onFailure {
                // If anything above throws, it still records a report, here with the fixed prefix
                // "HVV" and no underscore before the name.
                FirebaseCrashlytics.getInstance()
                    .recordException(Throwable("HVV" + hostActivity.packageName.encodeUtf8().base64()))
            }
        }
        // Loads the collapsible native ad into frameLayoutAds.
        this@HomeFragment.loadCollapsibleNative(
            "ADMOB_CollapsibleNative_Home",
            binding.frameLayoutAds
        )
        // Settings are loaded once here and cached; the layout tile reads
        // cachedSettings.background at tap time, not at setup.
        val settings = SettingsHolder.loadSettings()
        SettingsHolder.cachedSettings = settings
        binding.textViewButtonPreview.setSafeClickListener {
            navigator.navigateWhenResumed(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToPreviewPhoneFragment()
            )
        }
        // The phone preview itself leads to the same destination as the preview button.
        binding.layoutPhonePreview.setSafeClickListener {
            navigator.navigateWhenResumed(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToPreviewPhoneFragment()
            )
        }

        // Passes the cached background so the layout editor opens with it.
        binding.itemThree.root.setDefaultTouchAction {
            navigator.navigateWhenResumed(
                R.id.homeFragment,
                HomeToEditLayoutDirections(SettingsHolder.cachedSettings.background)
            )
        }

        binding.itemOne.root.setDefaultTouchAction {
            navigator.navigateWhenResumed(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToBackgroundDetailFragment()
            )
        }
        binding.itemFour.root.setDefaultTouchAction {
            navigator.navigateWhenResumed(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToRingtoneFragment()
            )
        }
        binding.itemTwo.root.setDefaultTouchAction {
            navigator.navigateWhenResumed(R.id.homeFragment, ActionOnlyNavDirections(R.id.action_homeFragment_to_flashFragment))
        }
        // The dial pad opens once the app is the default dialer and holds the call, contacts and
        // overlay grants; otherwise the request sheet asks for them first.
        binding.layoutButtonDialer.setSafeClickListener {
            HomeFragmentAction(this, 4).invoke()
        }

        // Runs on IO and returns at once; the ringtone is stored later.
        getCurrentRingtone()
        setupPreviewView()

        binding.epoxyRecyclerView.setController(epoxyHome)
        binding.epoxyRecyclerView.setHasFixedSize(true)
        // With no item animator, rebuilds triggered by each backgrounds emission swap rows without
        // change animations.
        binding.epoxyRecyclerView.itemAnimator = null

        EpoxyPreloadUtils.enableEpoxyPreloading(binding.epoxyRecyclerView, requireContext(), epoxyHome)
        activity?.hideSystemBars()
    }

    /**
     * Reads the system default ringtone URI on IO. A null URI, from no ringtone set or from a
     * failed read, leaves the stored ringtone unchanged; otherwise the URI is resolved to a model
     * and passed to SettingsHolder.setRingtone.
     */
    private fun getCurrentRingtone() {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val context = requireContext()
                var uri: Uri? = null
                try {
                    uri = RingtoneManager.getActualDefaultRingtoneUri(
                        context,
                        RingtoneManager.TYPE_RINGTONE
                    )
                } catch (e: Exception) {
                    e.toString()
                }
                uri.toString()
                if (uri != null) {
                    val resolveRingtoneModel = RingtoneHelper.resolveRingtoneModel(requireContext(), uri)
                    resolveRingtoneModel.toString()
                    SettingsHolder.setRingtone(resolveRingtoneModel)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getScreenName(): String {
        return "open_screen_3"
    }

    /**
     * Lazy, so the colours are built on first use in preInit.
     */
    private val textColors by lazy {
        intArrayOf(
            "#FA5BB7".toColorInt(),
            "#9428E1".toColorInt(),
            "#3B2BC0".toColorInt(),
        )
    }

    private fun setupPreviewView() {
        autoChangePreviewPhone()
    }

    /**
     * Selects which call view the next automatic update shows; every updatePreview call flips it.
     */
    var isBackgroundPreview = true

    /**
     * Set when the fragment is constructed and reset by every updatePreview call; the loop
     * compares against it.
     */
    private var lastPreviewChangeTime = System.currentTimeMillis()

    /**
     * Shows the first preview at once, then checks every 5000 ms on Main. Because the threshold is
     * 5500 ms, a start at t=0 fails the tick at about 5000 ms and passes the one at about 10000
     * ms. The preview therefore alternates roughly every ten seconds, and any outside call to
     * updatePreview restarts that wait.
     */
    private fun autoChangePreviewPhone() {
        updatePreview(isBackgroundPreview)
        // Launched in the view's lifecycleScope, so the loop ends when the view is destroyed
        // rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                delay(5000)
                withContext(Dispatchers.Main) {
                    // Ticks while the screen is not resumed are dropped. The loop itself keeps
                    // running until the view's lifecycleScope is cancelled.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        if (System.currentTimeMillis() - lastPreviewChangeTime > 5500) {
                            updatePreview(isBackgroundPreview)
                        }
                    }
                }
            }
        }
    }

    /**
     * The argument picks incoming settings with the incoming call view (true) or outgoing settings
     * with the outgoing view (false). The field flips regardless of the argument: called with true
     * while the field is true, it shows incoming and leaves the field false.
     */
    fun updatePreview(isBackgroundPreview: Boolean) {
        lastPreviewChangeTime = System.currentTimeMillis()
        val settings = if (isBackgroundPreview) {
            SettingsHolder.loadSettings()
        } else {
            SettingsHolder.loadOutgoingSettings()
        }
        settings.background.toString()
        // Playback is bound to the view lifecycle, with the thumbnail, video URL and photo of the
        // chosen background.
        binding.layoutPhonePreview.playPreviewMedia(
            viewLifecycleOwner.lifecycle,
            settings.background.thumbnail,
            settings.background.urlVideoPlayer,
            settings.background.photo
        )
        if (isBackgroundPreview) {
            binding.layoutPhonePreview.showIncomingCall(settings.layoutModel)
        } else {
            binding.layoutPhonePreview.showOutgoingCall(settings.layoutModel)
        }
        this.isBackgroundPreview = !this.isBackgroundPreview
    }

    /**
     * Runs before any view exists: it writes the open flags, starts the config fetch and queues
     * the ads so they can load while the screen is being built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {
            // Each creation of this screen marks FIRST_OPEN false again.
            CacheStore.mmkv.putBoolean("FIRST_OPEN", false)
        }
        runCatching {
            // Increments the counter by one; getInt takes the default first and then the key, and
            // putInt takes the value first and then the key. Each store step sits in its own
            // runCatching so a failure does not skip the others.
            CacheStore.mmkv.putInt(
                CacheStore.mmkv.getInt(0, "KEY_SHOW_CONTENT_SOFT_BY_SERVERXX") + 1,
                "KEY_SHOW_CONTENT_SOFT_BY_SERVERXX"
            )
        }
        runCatching {
            val remoteConfig = Firebase.remoteConfig
            // A minimum interval of 3600 s means a fetch within an hour is served from the cache.
            // The completion listener is empty, so initView may read the values activated earlier.
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = 3600
            })
            remoteConfig.fetchAndActivate().addOnCompleteListener { }
        }

        // App-resume ad used while this screen is shown
        val appResumeManager = AdmobOpenResume.instance
        // The timeout is set on the shared instance before it is read into the load action.
        appResumeManager.loadTimeoutMillis = 5000L
        val appResumeCallback = object : AdListener2 {}
        val loadTimeoutMillis = appResumeManager.loadTimeoutMillis
        AdmobOpenResume.spaceId = "Admob_OpenApp_AppResume_220523"
        AdmobOpenResume.callback = appResumeCallback
        // The load is queued until the ads SDK is initialized.
        AdsTaskManager.runWhenInitialized(LoadAction(appResumeManager, "Admob_OpenApp_AppResume_220523", appResumeCallback, loadTimeoutMillis))
        // The general interstitial is preloaded unless the skip flag is set.
        if (!AdsFlags.skipNextInterstitial) {
            InterstitialAdLoader.interInstance.preload("Admob_Interstitial_GeneralID_220523")
        }

        // viewModels() resolves lazily on first access, so using the property here, above its
        // declaration, is fine.
        homeViewModel.fetchVideoPromoToCached(context)
    }

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Lazy, so the controller is created at the first rebuild request or when it is set on the
     * RecyclerView.
     */
    private val epoxyHome by lazy {
        object : EpoxyController() {
            override fun buildModels() {
                // valueSuccessOrNull yields the list only for a success state and null otherwise;
                // buildModelsWithIndex receives it as is.
                val list = backgroundViewModel.backgroundsState.value?.valueSuccessOrNull()
                EpoxyPreloadUtils.buildModelsWithIndex(this, list) { index, model ->
                    ItemTemplateHomeModel().apply {
                        // Row ids combine id and parentId so that Epoxy can match rows across
                        // rebuilds.
                        id(model.id + model.parentId)
                        this.isVideo(model.isVideo())
                        this.isGif(model.isGif())
                        this.urlTemp(model.thumbnail)
                        this.urlPhoto(model.photo)
                        this.isPro(model.isPro)
                        errorMessage("")
                        // Each row's click goes through the companion's onBackgroundClick with
                        // this fragment.
                        this.clickItem { view -> onBackgroundClick(model, this@HomeFragment, view) }
                    }
                }
            }
        }
    }

    companion object {
        /** A tapped background of the home list opens its preview, behind the home interstitial. */
        fun onBackgroundClick(model: BackgroundModelV2, home: HomeFragment, view: View) {
            // Logs the tapped background's id and parent id as strings under content_id and
            // category_id.
            logEventWithBundle(
                "hit_3_1",
                bundleOf(
                    "content_id" to model.id.toString(),
                    "category_id" to model.parentId.toString(),
                )
            )
            model.toString()
            (home.navigator.fragment as HomeFragment).showInterstitialAd(
                "Admob_Interstitial_GeneralID_HomeToEditBg"
            ) {
                // Navigation to the background preview is the continuation handed to
                // showInterstitialAd, so it runs after that call's ad handling.
                home.navigator.navigateWhenResumed(
                    R.id.homeFragment,
                    HomeFragmentDirections.actionHomeFragmentToBgPreviewFragment()
                )
            }
        }
    }
}
