package com.calvofen.flash.call.ui.edit_background

import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.core.AnalyticsUtils
import androidx.navigation.fragment.navArgs
import app.core.EditBackgroundAction
import app.core.EditBackgroundCallback
import app.core.EditBackgroundFragmentArgs
import app.core.EditBackgroundNavigation
import app.core.FragmentNavigation
import app.core.HiltFragmentBase
import app.core.SettingsHolder
import app.core.setDefaultTouchAction
import app.core.showInterstitialAd
import com.bumptech.glide.Glide
import com.calvofen.flash.call.R
import com.calvofen.flash.call.databinding.FragmentEditBackgroundBinding
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import kotlinx.coroutines.launch

/**
 * Edits the call background: a list of the online backgrounds with the one from the nav args first,
 * a preview of the selected one, and apply, which downloads a remote video first and then saves the
 * background and goes on to the finish screen.
 */
class EditBackgroundFragment :
    HiltFragmentBase<FragmentEditBackgroundBinding, FragmentNavigation>() {

    val backPressHandler = FragmentNavigation(this)

    val editBgViewModel: EditBgViewModel by viewModels()
    private val backgroundViewModel: PreviewBackgroundNewViewModel by activityViewModels()
    val navArgs by navArgs<EditBackgroundFragmentArgs>()

    /** The background selected in the list; null until the nav args are read in onCreate. */
    var backgroundModel: BackgroundModelV2? = null
    var layoutModel: LayoutModelV2? = null

    /** true previews the incoming call, false the outgoing one. */
    var isSwitchActivated = true

    val _epoxyController: Lazy<EpoxyBackgroundListener> =
        lazy { EditBackgroundAction(this, 8).invoke() as EpoxyBackgroundListener }

    override fun getViewModel(): FragmentNavigation = backPressHandler

    override fun getLayoutId(): Int = R.layout.fragment_edit_background

    override fun getScreenName(): String = "open_screen_6"

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        backgroundModel = navArgs.background
        layoutModel = SettingsHolder.cachedSettings.layoutModel
        backgroundViewModel.loadAllBackgroundsOnline()
        // A background picked in the gallery comes back from the normal preview under this key.
        setFragmentResultListener("KEY_BACKGROUND_MODEL") { _, bundle ->
            BundleCompat.getParcelable(bundle, "KEY_BACKGROUND_MODEL", BackgroundModelV2::class.java)
                ?.let { onBackgroundPicked(it) }
        }
    }

    override fun initView() {
        binding.rvLayout.setController(_epoxyController.value)
        binding.imageViewBack.setDefaultTouchAction(EditBackgroundAction(this, 7))
        binding.tvApply.setDefaultTouchAction(EditBackgroundAction(this, 6))
        binding.ivPreviewFull.setDefaultTouchAction(EditBackgroundAction(this, 3))
        binding.tvAllBackground.setOnClickListener { EditBackgroundAction(this, 5).invoke() }
        // The gallery opens after an interstitial, as the other exits of this screen do.
        binding.tvGallery.setOnClickListener {
            AnalyticsUtils.logEvent("hit_6_4")
            showInterstitialAd(onDismiss = EditBackgroundNavigation(backPressHandler, 0))
        }
        @Suppress("UNCHECKED_CAST")
        collectFlow(backgroundViewModel.selectBackgroundsFlow(true)) {
            BackgroundLoadCallback(this).invoke(
                (it ?: DataState.Loading()) as DataState<List<BackgroundModelV2>?>
            )
        }
        collectFlow(editBgViewModel.backgroundList) { EditBackgroundCallback(this, 0).invoke(it) }
        updatePreviewMode(isSwitchActivated)
    }

    private fun onBackgroundPicked(background: BackgroundModelV2) {
        backgroundModel = background
        if (isBindingInitialized()) {
            _epoxyController.value.requestModelBuild()
            updatePreviewMode(isSwitchActivated)
        }
    }

    /** Applies background: a remote video is downloaded first, anything else is saved at once. */
    fun handleBackgroundSelect(background: BackgroundModelV2) {
        if (background.isVideo() && background.pathVideoLocal.isEmpty() && !background.isItemInGallery) {
            viewLifecycleOwner.lifecycleScope.launch {
                editBgViewModel.downVideo(
                    background,
                    onLoading = { EditBackgroundAction(this@EditBackgroundFragment, 2).invoke() },
                    onSuccess = { EditBackgroundCallback(this@EditBackgroundFragment, 2).invoke(it) },
                    onFailure = { EditBackgroundAction(this@EditBackgroundFragment, 4).invoke() }
                )
            }
        } else {
            navigateToFinishEditing(background)
        }
    }

    /** Saves background as the theme's background and opens the finish screen. */
    fun navigateToFinishEditing(background: BackgroundModelV2) {
        SettingsHolder.setBackground(background)
        SettingsHolder.saveSettings()
        backPressHandler.navigateWhenResumed(
            R.id.editBackgroundFragment,
            ActionOnlyNavDirections(R.id.action_editBackgroundFragment_to_finishEditingFragment)
        )
    }

    /**
     * Shows the selected background in the preview. This layout has no incoming/outgoing switch:
     * the mode (isSwitchActivated) travels on to the full preview.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updatePreviewMode(isIncoming: Boolean) {
        if (!isBindingInitialized()) return
        val background = backgroundModel ?: return
        Glide.with(binding.imgBackground).load(background.urlPhoto.ifEmpty { background.thumbnail })
            .into(binding.imgBackground)
    }
}
