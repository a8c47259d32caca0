/*
 * Shows one background, taken from the navigation arguments, under a call screen layout, and lets
 * the user apply it. The apply button goes through BackgroundApplyClickListener and the view
 * model. On success, setBackgroundResult sends the model back as a fragment result, shows an
 * interstitial ad and goes back once the ad is dismissed. The close button goes back through the
 * controller, and the right button uses the controller's callback.
 */
package com.calvofen.flash.call.ui.pre_view_background_normal

import android.app.Dialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import com.calvofen.flash.call.R
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import app.core.showInterstitialAd
import app.core.PhoneContainerBinding3
import app.core.HiltBaseFragment5
import app.core.SettingsHolder
import com.calvofen.flash.call.customview.PhoneContainerView
import app.core.PreviewBackgroundController
import app.core.PreviewBackgroundNormalFragmentArgs

class PreviewBackgroundNormalFragment :
    HiltBaseFragment5<PhoneContainerBinding3, PreviewBackgroundController>() {

    /**
     * Lazy because the navigation arguments can only be read once the fragment has its arguments;
     * initView treats the value as nullable.
     */
    val backgroundModel by lazy { navArgs.backgroundModel }

    /**
     * Created on first use, which needs an attached context; the apply flow shows and dismisses
     * this same dialog.
     */
    val dialog: Dialog by lazy { Dialog(requireContext()) }

    val viewModel: PreviewBackgroundNormalViewModel by viewModels {
        // Its view model has no Hilt binding: it gets the application context from here.
        viewModelFactory { initializer { PreviewBackgroundNormalViewModel(requireContext().applicationContext) } }
    }
    private val navArgs by navArgs<PreviewBackgroundNormalFragmentArgs>()

    companion object {
        fun setBackgroundResult(fragment: PreviewBackgroundNormalFragment,
                                backgroundModel: BackgroundModelV2) {
            // The request key and the bundle key are the same string, so a listener for that key
            // reads the model from the bundle under it.
            fragment.setFragmentResult(
                "KEY_BACKGROUND_MODEL",
                bundleOf("KEY_BACKGROUND_MODEL" to backgroundModel)
            )
            // Going back waits until the interstitial ad is dismissed.
            val controller = fragment.presenter
            fragment.showInterstitialAd(onDismiss = { controller.onBackPressed() })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_preview_background_normal

    override fun getScreenName(): String {
        return "open_screen_23"
    }

    val presenter: PreviewBackgroundController = PreviewBackgroundController(this)

    override fun getViewModel() = presenter

    fun onPostBind() {}

    override fun initView() {
        binding.contentLayout.apply {
            setRightClickListener(presenter.fragmentCallback)
            setCloseClickListener { presenter.onBackPressed() }
            setLeftClickListener(BackgroundApplyClickListener(this@PreviewBackgroundNormalFragment))
        }

        // Loads the thumbnail, the video and the full photo into the phone container, tied to this
        // fragment's lifecycle.
        backgroundModel?.let {
            PhoneContainerView.loadMedia(
                binding.phoneContainer,
                lifecycle = lifecycle,
                urlImageThumb = it.thumbnail,
                urlVideo = it.urlVideoPlayer,
                urlImageFull = it.urlPhoto
            )
        }

        // Draws the call screen from the cached settings layout over the loaded media, with a
        // fixed contact name.
        with(binding.phoneContainer) {
            addCallScreen(
                SettingsHolder.cachedSettings.layoutModel,
                null
            )
            setContactName("Incoming Call")
        }
    }

    override fun onDestroyView() {
        backgroundModel.toString()
        super.onDestroyView()
    }
}
