/*
 * Shows the last step after editing a call screen: a two-page carousel previews the incoming and
 * outgoing call looks built from SettingsHolder.cachedSettings, and tiles lead back to earlier
 * steps or to the apply button. Applying starts in applyRingtone, which may pass through the
 * system write-settings page and setRingtone before reaching requestDefaultDialer. That method
 * either asks for the dialer role or navigates home. Permission and role results come back through
 * FinishEditingCallback, keyed by an integer, and the apply-choice dialog reports through
 * FinishEditingCallback2. Both preview pages collect viewModel.finishState and play only while it
 * equals their own position.
 */
package com.calvofen.flash.call.ui.finish_edit

import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import com.airbnb.epoxy.EpoxyController
import com.calvofen.flash.call.ItemLayoutPreviewPhoneFinishBindingModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.dialog.DialogChooseApplyScreenCall
import com.calvofen.flash.call.dialog.TypeChooseOptionApply
import com.tencent.mmkv.MMKV
import app.core.loadCollapsibleNative
import app.core.AnalyticsUtils
import app.core.ApiCalls
import app.core.ApiCompat
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import app.core.runOnMainDelayed
import app.core.CarouselPageTransformer
import app.core.FinishEditingCallback
import app.core.FinishEditingCallback2
import app.core.PageChangeListener
import app.core.FragmentNavigation
import app.core.InjectableFragment3
import app.core.PhonePreviewBinding
import app.core.OnboardingBinding
import app.core.RingtoneHelper
import app.core.SettingsHolder
import app.core.UriPermissionUtils
import app.core.CommonUtils
import android.app.Dialog
import app.core.isAndroidQOrLater
import app.core.loadImageWithErrorRes
import app.core.setDefaultTouchAction
import app.core.showQuestionBackHomeDialog
import app.core.showToastText
import java.util.Objects
import kotlinx.coroutines.flow.asStateFlow

/**
 * The base class supplies the binding, the lifecycle hooks used here (initView, postInit,
 * onBackPressed) and collectFlow, and it takes the navigation object from getViewModel.
 */
class FinishEditingFragment :
    InjectableFragment3<OnboardingBinding, FragmentNavigation>() {

    /**
     * Its finishState flow is read by each preview page; a value equal to a page's index resumes
     * that page and any other value pauses it.
     */
    val viewModel: FinishEditingViewModel by viewModels()
    /**
     * One navigation wrapper serves every route out of this screen; getViewModel hands this same
     * instance to the base class.
     */
    val navigator = FragmentNavigation(this)
    /**
     * Null means no option has been picked yet, and setRingtone treats that like BOTH or INCOMING.
     */
    var typeChooseOption: TypeChooseOptionApply? = null

    override fun getViewModel(): FragmentNavigation = navigator

    /** Set when the apply choice goes on to apply the ringtone; until then leaving skips the interstitial. */
    var isPreviewReady = false

    override fun getScreenName(): String = "open_screen_11"

    override fun getLayoutId(): Int = R.layout.fragment_finish_editing

    override fun postInit() {
    }

    /**
     * Shared by the Q-and-later role request and the older change-default-dialer intent, so both
     * results reach the same callback with code 0.
     */
    private val roleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FinishEditingCallback(this, 0)
    )
    /**
     * The call-screening role result is ignored; nothing happens when it returns.
     */
    private val defaultRoleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    /**
     * Code 1 lets FinishEditingCallback tell this result apart from roleLauncher's code 0.
     */
    private val writeSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FinishEditingCallback(this, 1)
    )
    /**
     * Lazy, so the controller and its adapter are created the first time initView attaches them to
     * the pager.
     */
    val epoxyPreview by lazy {
        EpoxyPreviewController()
    }

    /**
     * With no ringtone chosen, this goes straight to the dialer request. Setting a system ringtone
     * needs WRITE_SETTINGS. Without it, the system page for this package opens, and returning from
     * it re-checks: the ringtone is set when granted, else a toast asks for the permission.
     */
    fun applyRingtone() {
        if (SettingsHolder.cachedSettings.ringtone == null) {
            requestDefaultDialer()
        } else if (isAdded && !isDetached) {
            val context = requireActivity().applicationContext
            if (CommonUtils.canWriteSettings(context)) {
                setRingtone()
            } else {
                val intent =
                    Intent(
                        Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        "package:${requireContext().packageName}".toUri()
                    )
                writeSettingsLauncher.launch(intent)
            }
        }
    }

    fun setRingtone() {
        // For any other chosen option, no ringtone is imported, but the dialer request below still
        // runs.
        if (typeChooseOption == null || typeChooseOption == TypeChooseOptionApply.BOTH || typeChooseOption == TypeChooseOptionApply.INCOMING) {
            SettingsHolder.cachedSettings.ringtone?.let { ringtoneModel ->
                val context = requireContext()
                // Shared by the helper's own error callback and by exceptions caught below, so
                // both kinds of failure show the same toast.
                val onError: (String) -> Unit = {
                    context.showToastText("error = $it")
                }
                // Only exceptions thrown during the call are caught here; the success callback is
                // empty, so nothing is awaited.
                runCatching {
                    RingtoneHelper.importRingtone(
                        context,
                        ringtoneModel.pathRingtoneLocal,
                        ringtoneModel.name,
                        {},
                        onError
                    )
                }.onFailure {
                    onError(it.toString())
                }
            }
        }
        // Runs whether the import succeeded, failed or was skipped; a failure only produces the
        // toast.
        requestDefaultDialer()
    }

    override fun initView() {
        // The collapsible native ad is loaded into the content container before any tile is set
        // up.
        val adContainer = binding.layoutContent
        loadCollapsibleNative("ADMOB_CollapsibleNative_Finishedit", adContainer)
        // Setup ic_layout
        binding.includeTwo.imageViewIcon.loadImageWithErrorRes(
            null,
            R.drawable.ic_layout_flash
        )
        binding.includeTwo.textViewIcon.text = getString(R.string.alert)

        binding.includeOne.imageViewIcon.loadImageWithErrorRes(
            null,
            R.drawable.ic_layout_background
        )
        binding.includeOne.textViewIcon.text = getString(R.string.background)

        binding.includeFour.imageViewIcon.loadImageWithErrorRes(
            null,
            R.drawable.ic_layout_ringtone
        )
        binding.includeFour.textViewIcon.text = getString(R.string.ringtone)

        binding.includeThree.imageViewIcon.loadImageWithErrorRes(
            null,
            R.drawable.ic_layout_phone
        )
        binding.includeThree.textViewIcon.text = getString(R.string.layout)

        // Setup click listeners
        binding.layoutSecond.setOnClickListener {
            requestDefaultDialer()
        }
        // The first layout opens the confirm-exit dialog instead of leaving directly.
        binding.layoutFirst.setDefaultTouchAction {
            showExitDialog()
        }
        binding.includeTwo.root.setDefaultTouchAction {
            // Each tile's action runs 50 ms after the touch, posted to the main thread.
            runOnMainDelayed(50L) {
                requestDefaultDialer()
            }
        }
        binding.includeOne.root.setDefaultTouchAction {
            runOnMainDelayed(50L) {
                // The background tile returns to the previous screen, while the layout tile
                // navigates forward to the custom call screen.
                navigator.onBackPressed()
            }
        }
        binding.includeFour.root.setDefaultTouchAction {
            runOnMainDelayed(50L) {
                showDialog()
            }

        }
        binding.includeThree.root.setDefaultTouchAction {
            runOnMainDelayed(50L) {
                navigator.navigateFromFinishEditingToCustomCall()
            }

        }
        binding.imageView.setDefaultTouchAction {
            runOnMainDelayed(50L) {
                applyRingtone()
            }
        }

        binding.viewPager.apply {
            // With only two pages, a limit of 2 keeps both bound, so both pages keep their
            // finishState collectors.
            offscreenPageLimit = 2
            setPageTransformer(
                CarouselPageTransformer()
            )
            // Turning off clipping lets neighbouring pages draw outside the padding, so the
            // carousel transformer can show them at the edges.
            clipToPadding = false
            clipChildren = false
            adapter = epoxyPreview.adapter
            // Builds the two models, incoming first and outgoing second, so they take positions 0
            // and 1.
            epoxyPreview.requestModelBuild()
        }
        // The indicator count comes from the adapter and falls back to 2 only when no adapter is
        // set.
        binding.pageIndicator.count = binding.viewPager.adapter?.itemCount?:2
        // Each page compares the selected index with its own. Only the page that matches resumes
        // its preview, so at most one plays.
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(this))
    }

    /**
     * Returning true consumes the back press, and navigation home follows 500 ms later.
     */
    override fun onBackPressed(): Boolean {
        runOnMainDelayed(500L) {
            navigator.navigateFromFinishEditingToHome()
        }
        return true
    }

    inner class EpoxyPreviewController : EpoxyController() {

        /**
         * The ids are fixed strings, so rebuilding the models keeps the same two items in the same
         * order.
         */
        override fun buildModels() {
            ItemLayoutPreviewPhoneFinishBindingModel().apply {
                id("item_incoming")
                callback { model, holder, index ->
                    bindIncomingItem(this@FinishEditingFragment, model, holder, index)
                }
            }.addTo(this)

            ItemLayoutPreviewPhoneFinishBindingModel().apply {
                id("item_outgoing")
                callback { model, holder, index ->
                    bindOutgoingItem(this@FinishEditingFragment, model, holder, index)
                }
            }.addTo(this)

        }

        fun bindIncomingItem(
            fragment: FinishEditingFragment,
            model: ItemLayoutPreviewPhoneFinishBindingModel,
            holder: DataBindingHolder,
            index: Int
        ) {
            // The cast throws ClassCastException if the item layout's binding is of any other
            // type.
            val itemBinding = holder.dataBinding as PhonePreviewBinding
            val cachedSettings = SettingsHolder.cachedSettings
            itemBinding.previewView.playPreviewMedia(
                fragment.viewLifecycleOwner.lifecycle,
                cachedSettings.background.thumbnail,
                cachedSettings.background.urlVideoPlayer,
                cachedSettings.background.photo
            )
            itemBinding.previewView.showIncomingCall(cachedSettings.layoutModel)
            // Example: when finishState becomes 1, the incoming page at index 0 pauses and the
            // outgoing page resumes.
            fragment.collectFlow(fragment.viewModel.finishState.asStateFlow()) { currentPosition ->
                if (currentPosition == index) {
                    itemBinding.previewView.resumePreview()
                } else {
                    itemBinding.previewView.pausePreview()
                }
            }
        }

        fun bindOutgoingItem(
            fragment: FinishEditingFragment,
            model: ItemLayoutPreviewPhoneFinishBindingModel,
            holder: DataBindingHolder,
            index: Int
        ) {
            val itemBinding = holder.dataBinding as PhonePreviewBinding
            val cachedSettings = SettingsHolder.cachedSettings
            val previewView = itemBinding.previewView
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            val urlImageThumb = cachedSettings.background.thumbnail
            val urlVideo = cachedSettings.background.urlVideoPlayer
            val urlImageFull = cachedSettings.background.photo
            // Unlike the incoming page, this page sets the media view directly, passing the
            // thumbnail, video and full image, and then switches to the outgoing layout.
            previewView.binding.mediaView.setMedia(
                lifecycle,
                urlImageThumb,
                urlVideo,
                urlImageFull,
                false
            )
            itemBinding.previewView.showOutgoingCall(cachedSettings.layoutModel)
            fragment.collectFlow(fragment.viewModel.finishState.asStateFlow()) { currentPosition ->
                if (currentPosition == index) {
                    itemBinding.previewView.resumePreview()
                } else {
                    itemBinding.previewView.pausePreview()
                }
            }
        }
    }

    fun showDialog() {
        // getViewLifecycleOwner throws while the fragment has no view, so this check returns
        // before that call.
        if (view == null) return
        // The dialog's choice is reported through FinishEditingCallback2 with code 1.
        DialogChooseApplyScreenCall(requireActivity(), viewLifecycleOwner.lifecycle, FinishEditingCallback2(this, 1)).show()
    }

    fun showExitDialog() {
        AnalyticsUtils.logEvent("hit_11_1")
        // Reading dialogQuestionBack here creates it on first use, and the check stops a second
        // copy from being shown on top.
        if (dialogQuestionBack?.isShowing == true) return
        val context = context
        if (context == null) return

        // If showing the dialog throws, the screen goes home through the first action id, and it
        // tries the second id if that also throws.
        try {
            dialogQuestionBack?.let { dialog ->
                dialog.showQuestionBackHomeDialog(
                    onOk = { dialogQuestionBack?.dismiss(); navigator.onBackPressed() },
                    onCancel = { dialogQuestionBack?.dismiss() }
                )
            }
        } catch (e: Exception) {
            try {
                val directions =
                    ActionOnlyNavDirections(R.id.action_finishEditingFragment_to_homeFragment)
                navigator.navigateWhenResumed(R.id.finishEditingFragment, directions)
            } catch (e: Exception) {
                val directions =
                    ActionOnlyNavDirections(R.id.action_finishEditingFragment_to_homeFragment2)
                navigator.navigateWhenResumed(R.id.finishEditingFragment, directions)
            }
        }
    }

    /**
     * Lazy caches its first result, so a null from a missing context stays null, and later calls
     * then show no dialog.
     */
    private val dialogQuestionBack by lazy {
        context?.let { Dialog(it) }
    }

    /**
     * Returns home at once when the dialer role is unavailable or already held (below Q: when this
     * app's package is already the default dialer). Otherwise it launches the request, and
     * roleLauncher moves on when it returns with the role held (else a denial toast). On Q and later the call-screening role is then
     * requested as well, but only on paths that did not return early.
     */
    private fun requestDefaultDialer() {
        if (isAndroidQOrLater()) {
            // The !! throws if there is no context or no RoleManager at this point.
            val roleManager = context?.getSystemService(RoleManager::class.java)!!
            if (!ApiCalls.isDialerRoleAvailable(roleManager) || ApiCalls.isDialerRoleHeld(roleManager)) {
                navigator.navigateFromFinishEditingToHome()
                return
            }
        } else {
            val telecomManager = context?.getSystemService(TelecomManager::class.java)

            // Compares against a fixed package name; a null TelecomManager gives null, which never
            // matches, so the flow goes on to the request.
            if (telecomManager?.defaultDialerPackage == "com.colorphone.flashalert.ringtones.callscreen.colorflashcall") {
                navigator.navigateFromFinishEditingToHome()
                return
            }
        }

        // Try to set as default dialer
        if (isAndroidQOrLater()) {
            val roleManager = context?.getSystemService(RoleManager::class.java)!!

            // The same role checks are made again, so the request is launched only when the role
            // exists and is not held.
            if (ApiCalls.isDialerRoleAvailable(roleManager) && !ApiCalls.isDialerRoleHeld(
                    roleManager
                )
            ) {
                val intent = ApiCalls.createDialerRoleIntent(roleManager)
                roleLauncher.launch(intent)
            } else {
                navigator.navigateFromFinishEditingToHome()
            }
        } else {
            val telecomManager = context?.getSystemService(TelecomManager::class.java)
            val currentPackage = telecomManager?.defaultDialerPackage

            if (currentPackage != "com.colorphone.flashalert.ringtones.callscreen.colorflashcall") {
                // If launching the intent throws, for example when no activity can handle it, the
                // screen goes home instead.
                try {
                    val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                        TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                        "com.colorphone.flashalert.ringtones.callscreen.colorflashcall"
                    )
                    roleLauncher.launch(intent)
                } catch (_: Exception) {
                    navigator.navigateFromFinishEditingToHome()
                }
            } else {
                navigator.navigateFromFinishEditingToHome()
            }
        }


        // This runs after the dialer request has been launched or the screen has navigated home,
        // so the two system requests can follow each other. A missing RoleManager simply skips
        // this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = context?.getSystemService(RoleManager::class.java)
            if (roleManager != null && ApiCompat.isCallScreeningRoleAvailable(roleManager) && !ApiCompat.isCallScreeningRoleHeld(
                    roleManager
                )
            ) {
                val intent = ApiCompat.createCallScreeningRoleIntent(roleManager)
                defaultRoleLauncher.launch(intent)
            }
        }
    }

    /**
     * Writes the stripped copy of the settings to the default MMKV store, then keeps access to the
     * chosen background files.
     */
    fun saveCurrentSettings() {
        // Ringtone and volume are stripped before saving, so this key never holds them.
        MMKV.defaultMMKV().encode(
            "KEY_CURRENT_SETTINGV2",
            SettingsHolder.cachedSettings.copy(ringtone = null, volume = null)
        )
        Objects.toString(SettingsHolder.cachedSettings.background)
        runCatching {
            val cachedSettings = SettingsHolder.cachedSettings
            val pathVideoLocal = cachedSettings.background.pathVideoLocal
            val photo = cachedSettings.background.photo
            // Both grants sit in one runCatching, so a failure on the photo URI skips the video
            // grant, and any exception is dropped silently.
            UriPermissionUtils.takePersistedPermission(requireContext(), photo.toUri())
            UriPermissionUtils.takePersistedPermission(requireContext(), pathVideoLocal.toUri())
        }
    }

    /**
     * Saves the same stripped copy and takes the same URI grants as saveCurrentSettings, but under
     * a separate key.
     */
    fun saveOutgoingSettings() {
        MMKV.defaultMMKV().encode(
            "KEY_CURRENT_SETTING_OUT_GOING_V2XXXX",
            SettingsHolder.cachedSettings.copy(ringtone = null, volume = null)
        )
        Objects.toString(SettingsHolder.cachedSettings.background)
        runCatching {
            val cachedSettings = SettingsHolder.cachedSettings
            val pathVideoLocal = cachedSettings.background.pathVideoLocal
            val photo = cachedSettings.background.photo
            UriPermissionUtils.takePersistedPermission(requireContext(), photo.toUri())
            UriPermissionUtils.takePersistedPermission(requireContext(), pathVideoLocal.toUri())
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not outlive it; this also
        // creates the lazy dialog if it was never used.
        dialogQuestionBack?.dismiss()
        super.onDestroyView()
    }
}
