/*
 * Hosts the swipeable background preview: it starts loading the background list when created,
 * rebuilds the Epoxy controller on each flow emission, and lets the user apply the background on
 * screen. The controller writes selectedBackground as items become fully visible.
 * OnBackgroundClick reads it through getCurrentBackground, downloads remote videos first, then
 * hands off to handleBackgroundClick. That method applies free, current or purchased backgrounds
 * after an interstitial and locked ones after a rewarded ad, then caches and saves the new
 * settings on success. The presenter's players are shared with the controller and are all released
 * when the fragment is destroyed.
 */
package com.calvofen.flash.call.ui.pre_view_background_new

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.android.fullhd.adssdk.AdsSDK
import com.calvofen.flash.call.R
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import app.core.showInterstitialAd
import app.core.BackgroundPreviewNavigator
import app.core.BackgroundPreviewPresenter
import app.core.BaseFragment
import app.core.CacheStore
import com.airbnb.epoxy.EpoxyVisibilityTracker
import app.core.SettingsHolder
import app.core.PreviewBackgroundNewFragmentArgs
import app.core.RecyclerLottieBinding
import app.core.VideoItemBinding
import app.core.showToastResId
import app.core.navigateWithSpace
import app.core.showUnlockDialog
import app.core.AnalyticsUtils.logEvent

class PreviewBackgroundNewFragment : BaseFragment<RecyclerLottieBinding, BackgroundPreviewNavigator>() {

    /**
     * Scoped to the activity, so the loaded list is shared with that activity's other screens and
     * survives this fragment being recreated.
     */
    val viewModel: PreviewBackgroundNewViewModel by activityViewModels()

    private val navigation = BackgroundPreviewNavigator(this)

    override fun getScreenName(): String {
        return "open_screen_22"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_background_new
    }

    override fun getViewModel(): BackgroundPreviewNavigator {
        return navigation
    }

    val args: PreviewBackgroundNewFragmentArgs by navArgs()
    /**
     * Created on first use and null if the fragment has no context at that moment; every use is
     * null-safe. It can't be cancelled by the user, so the screen stays blocked while a video
     * downloads.
     */
    private val loadingDialog: Dialog? by lazy {
        context?.let {
            Dialog(it).apply {
                setCancelable(false)
            }
        }
    }

    /**
     * Owns the video players the controller attaches; onDestroy touches it, so it is created there
     * if nothing used it before.
     */
    val previewPresenter by lazy {
        BackgroundPreviewPresenter(this)
    }

    private val controller by lazy {
        PreviewBackgroundNewController(this)
    }

    /**
     * Written by the controller whenever an item becomes fully visible.
     */
    var selectedBackground: BackgroundModelV2? = null

    override fun postInit() {
        // The controller reads the flow's current value itself, so each emission only needs to
        // trigger a rebuild.
        collectFlow(viewModel.selectBackgroundsFlow(args.isOnline)) {
            controller.requestModelBuild()
        }
    }

    override fun initView() {
        // The tracker drives the controller's visibility callbacks; without it no video plays and
        // selectedBackground is never set. The snap helper settles on one item per swipe, so a
        // single item reaches full visibility.
        EpoxyVisibilityTracker().attach(binding.recyclerView)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.setController(controller)
        binding.recyclerView.setHasFixedSize(true)
        // Keeps at most one detached view cached outside the recycled pool.
        binding.recyclerView.setItemViewCacheSize(1)
        // The header is shown for the new layout and the footer otherwise; the controller
        // reapplies the same rule whenever an item becomes fully visible.
        binding.header.root.visibility = if (useNewLayout) View.VISIBLE else View.GONE
        binding.footer.root.visibility = if (useNewLayout) View.GONE else View.VISIBLE
        binding.header.apply {
            setRightClickListener(navigation.clickHandler)
            setLeftClickListener { findNavController().navigateUp() }
            setCloseClickListener {
                findNavController().navigateUp()
            }
        }

        binding.footer.apply {
            setActionClickListener(navigation.clickHandler)
            setCloseClickListener {
                findNavController().navigateUp()
            }
            setBackClickListener { findNavController().navigateUp() }
        }

        // Swipe tutorial overlay
        val isFirstShowTutorial =
            CacheStore.getMmkv().getBoolean(KEY_IS_FIRST_SHOW_TUTORIAL_SWIPEXXX, true)
        // The overlay stays up until the key is stored as false; a missing key counts as a first
        // showing.
        binding.rootLayout.visibility = if (isFirstShowTutorial) View.VISIBLE else View.GONE

        // The first touch hides the overlay and stores the flag so it does not reappear; returning
        // false means this listener does not consume the touch.
        binding.rootLayout.setOnTouchListener { view, _ ->
            view.visibility = View.GONE
            CacheStore.getMmkv().putBoolean(KEY_IS_FIRST_SHOW_TUTORIAL_SWIPEXXX, false)
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Online mode fetches the list; offline mode loads the saved gallery media unless it is already there.
        if (args.isOnline) {
            viewModel.loadAllBackgroundsOnline()
        } else {
            viewModel.downloadMediaIfNeeded(
                context = requireContext(),
                forceRefresh = false
            )
        }
        // Remote Config returns false for an unknown key, so useNewLayout is true unless
        // ShowUIPreView2 is enabled.
        useNewLayout = !Firebase.remoteConfig.getBoolean("ShowUIPreView2")
    }

    override fun onDestroy() {
        // Each prepared player is released and the map emptied before the dialog is dismissed.
        val players = previewPresenter.players
        players.forEach { _, holder -> holder.release() }
        players.clear()

        loadingDialog?.dismiss()
        super.onDestroy()
    }

    var useNewLayout = true

    /** The item's video has started: its thumbnail gives way to the video. */
    fun onVideoPlaying(itemBinding: VideoItemBinding) {
        // The guard keeps a late player callback from touching a view whose binding is gone.
        if (isBindingInitialized()) itemBinding.imageBadge.visibility = View.GONE
    }

    fun getCurrentBackground(): BackgroundModelV2? {
        // Ưu tiên: nếu đã có background được chọn từ callback, sử dụng nó
        if (selectedBackground != null) {
            return selectedBackground
        }
        // Falls back to the layout position only when exactly one item is visible, as after a
        // snap. During a scroll, or with an empty list where both positions are -1, the result is
        // null. The position indexes the flow list directly.
        return binding.recyclerView.layoutManager?.let { lm ->
            when (lm) {
                is LinearLayoutManager -> lm.findFirstVisibleItemPosition().takeIf {
                    it == lm.findLastVisibleItemPosition()
                }

                else -> null
            }
        }?.let {
            viewModel.selectBackgroundsFlow(args.isOnline).value?.valueSuccessOrNull()
                ?.getOrNull(it)
        }
    }

    fun OnBackgroundClick() {
        logEvent("hit_22_1")
        val backgroundModel = getCurrentBackground()
        // No background could be resolved, so an error toast is shown instead.
        if (backgroundModel == null) {
            context?.showToastResId(R.string.the_application_has_encountered_an_error_try_again_later)
        } else {
            // Remote videos not yet in the gallery are downloaded first while the loading dialog
            // shows; the updated model from onSuccess is applied, not the original. On failure a
            // toast is shown and the dialog cancelled.
            if (backgroundModel.isVideo() && !backgroundModel.isItemInGallery) {
                viewModel.downVideo(
                    backgroundModel = backgroundModel,
                    onLoading = { loadingDialog?.show() },
                    onSuccess = { updatedBackground ->
                        loadingDialog?.dismiss()
                        handleBackgroundClick(this, updatedBackground)
                    },
                    onFailure = {
                        context?.showToastResId(R.string.the_application_has_encountered_an_error_try_again_later)
                        loadingDialog?.cancel()
                    }
                )
            } else {
                handleBackgroundClick(this, backgroundModel)
            }
        }
    }

    companion object {
        const val KEY_IS_FIRST_SHOW_TUTORIAL_SWIPEXXX = "KEY_IS_FIRST_SHOW_TUTORIAL_SWIPEXXX"

        /**
         * Applies directly when the background is already the current one, is not pro, or the user
         * has purchased; any other background opens the unlock dialog.
         */
        @JvmStatic
        fun handleBackgroundClick(
            fragment: PreviewBackgroundNewFragment,
            v: BackgroundModelV2,
        ) {
            // Show interstitial ad before setting background
            if (v.id == SettingsHolder.cachedSettings.background.id || !v.isPro || AdsSDK.isPurchased) {
                // setBackground runs only from the interstitial's onDismiss callback, after the ad
                // closes.
                fragment.showInterstitialAd(onDismiss = {
                    fragment.previewPresenter.setBackground(v) { isSetSuccess ->
                        if (isSetSuccess) {
                            fragment.context?.showToastResId(R.string.set_background_success)

                            // Update SettingsHolder with the selected background
                            val currentSettings = SettingsHolder.cachedSettings
                            // copy keeps every other setting; the cache is assigned before
                            // saveSettings is called.
                            val updatedSettings = currentSettings.copy(background = v)
                            SettingsHolder.cachedSettings = updatedSettings
                            SettingsHolder.saveSettings()
                        } else {
                            fragment.context?.showToastResId(R.string.failed)
                        }
                    }
                })
            } else {
                // Locked background: let the user watch an ad or purchase
                Dialog(fragment.requireContext()).showUnlockDialog(
                    lifecycle = fragment.viewLifecycleOwner.lifecycle,
                    urlContent = v.urlPhoto,
                    isVideo = v.pathVideoLocal.isNotEmpty() || (v.urlVideo.isNotEmpty()),
                    onWatchAds = {
                        fragment.navigateWithSpace("ADMOB_Reward_UnlockBackground") {
                            // The rewarded ad's completion applies the background.
                            fragment.previewPresenter.setBackground(v) { isSetSuccess ->
                                if (isSetSuccess) {
                                    // This path is reached only through the rewarded-ad callback;
                                    // the purchase option only calls the purchase click handler.
                                    fragment.context?.showToastResId(R.string.set_background_success)

                                    // Update SettingsHolder with the selected background (VIP)
                                    val currentSettings = SettingsHolder.cachedSettings
                                    val updatedSettings = currentSettings.copy(background = v)
                                    SettingsHolder.cachedSettings = updatedSettings
                                    SettingsHolder.saveSettings()
                                } else {
                                    fragment.context?.showToastResId(R.string.failed)
                                }
                            }
                        }
                    },
                    onOpenIap = {
                        fragment.navigation.clickHandler.clickTapToPurchase()
                    },
                )
            }
        }
    }
}
