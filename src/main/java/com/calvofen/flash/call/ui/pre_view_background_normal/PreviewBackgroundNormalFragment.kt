package com.calvofen.flash.call.ui.pre_view_background_normal

import android.app.Dialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calvofen.flash.call.R
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import app.core.showInterstitialAd
import app.core.BaseBindingFragment
import app.core.FragmentPreviewBackgroundNormalBinding
import app.core.SettingsHolder
import app.core.PreviewBackgroundController
import app.core.PreviewBackgroundNormalFragmentArgs
import app.core.PreviewBackgroundNormalViewModel

class PreviewBackgroundNormalFragment :
    BaseBindingFragment<FragmentPreviewBackgroundNormalBinding, PreviewBackgroundController>() {

    /**
     * Lazy, so the navigation arguments are read on first use, after the fragment has its
     * arguments.
     */
    val backgroundModel by lazy { navArgs.model }

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    val dialog: Dialog by lazy { Dialog(requireContext()) }

    val viewModel: PreviewBackgroundNormalViewModel by viewModels()
    private val navArgs by navArgs<PreviewBackgroundNormalFragmentArgs>()

    companion object {
        // The same string is both the request key and the bundle key, so the receiver must read
        // the model under "KEY_BACKGROUND_MODEL".
        fun setBackgroundResult(fragment: PreviewBackgroundNormalFragment,
                                backgroundModel: BackgroundModelV2) {
            fragment.setFragmentResult(
                "KEY_BACKGROUND_MODEL",
                bundleOf("KEY_BACKGROUND_MODEL" to backgroundModel)
            )
            // Navigation back happens inside the AdsHelper callback, after the result has already
            // been set.
            val controller = fragment.presenter
            fragment.showInterstitialAd(onDismiss = { controller.onBackPressed() })
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_preview_background_normal

    override fun getScreenName(): String {
        return "open_screen_23"
    }

    override val presenter: PreviewBackgroundController = PreviewBackgroundController(this)

    override fun onPostBind() {}

    override fun setupViews() {
        binding.contentLayout.apply {
            setRightClickListener(presenter.fragmentCallback)
            setCloseClickListener { presenter.onBackPressed() }
            setLeftClickListener(BackgroundApplyClickListener(this@PreviewBackgroundNormalFragment))
        }

        // A null model skips media loading, but the call screen below is still added.
        backgroundModel?.let {
            with(binding.phoneContainer) {
                loadMedia(
                    lifecycle = lifecycle,
                    urlThumbnail = it.thumbnail,
                    urlVideoPlayer = it.urlVideoPlayer,
                    urlPhoto = it.urlPhoto
                )
            }
        }

        with(binding.phoneContainer) {
            addCallScreen(
                SettingsHolder.cachedSettings.layoutModel,
                null
            )
            contactName = "Incoming Call"
        }
    }

    override fun onDestroyView() {
        backgroundModel.toString()
        super.onDestroyView()
    }
}
