/*
 * Shows a call screen whose accept, reject and end buttons are animations loaded from URLs in a
 * LayoutModel argument, each falling back to a bundled raw animation if loading fails. The
 * fragment shares the activity-scoped CallViewModel, binds it to the layout and observes the
 * contact avatar to show or hide the user image. It must be built through newInstance so the
 * arguments hold the model. initView first registers the observer, then sets up the views and
 * hands the buttons and chronometer to setActionButton.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.databinding.FragmentAnimationCallBinding
import com.calvofen.flash.call.ui.call_screen.CallViewModel
import com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.ICallFragment
import com.calvofen.flash.call.utils.loadImage
import com.calvofen.flash.call.utils.visible
import com.calvofen.flash.data.models.LayoutModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnimationCallFragment :
    Hilt_AnimationCallFragment<FragmentAnimationCallBinding, AnimationCallNavigation>(), ICallFragment {

    val viewModel: AnimationCallViewModel by viewModels()

    /**
     * activityViewModels returns the host activity's CallViewModel instance, so this fragment
     * reads the same avatar and call state as the activity.
     */
    private val callViewModel: CallViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_animation_call

    /**
     * Created at construction with this fragment. getViewModel returns this navigation object, not
     * the AnimationCallViewModel.
     */
    val navigation = AnimationCallNavigation(this)

    override fun getViewModel(): AnimationCallNavigation = navigation

    override fun getScreenName(): String? = null

    /** Observers first, then the views, in that order. */
    override fun initView() {
        observersData()
        onViewReady()
    }

    fun observersData() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. A
        // null bitmap hides the image instead of loading it.
        callViewModel.avatarContact.observe(viewLifecycleOwner) { bitmap ->
            if (bitmap != null) {
                binding.roundedImageViewUser.visible(true).also {
                    binding.roundedImageViewUser.loadImage(bitmap = bitmap)
                }
            } else {
                binding.roundedImageViewUser.visible(false)
            }
        }
    }

    fun onViewReady() {
        binding.callViewModel = this.callViewModel
        // Requires arguments set by newInstance. Without BUNDLE_PARAMS the !! throws a
        // NullPointerException.
        val params = arguments?.getParcelable<LayoutModel>(BUNDLE_PARAMS)!!
        binding.lottieAnimViewAcceptCall.run {
            setAnimationFromUrl(params.urlAcceptButton)
            // If the URL animation fails to load, the listener swaps in the bundled accept
            // animation.
            setFailureListener {
                setAnimation(R.raw.accept_call_6)
            }
        }
        // The reject and end buttons both fall back to the same end_call_6 raw animation.
        binding.lottieAnimViewRejectCall.run {
            setAnimationFromUrl(params.urlRejectButton)
            setFailureListener {
                setAnimation(R.raw.end_call_6)
            }
        }

        binding.lottieAnimViewEndCall.run {
            setAnimationFromUrl(params.urlEndButton)
            setFailureListener {
                setAnimation(R.raw.end_call_6)
            }
        }
        setActionButton(
            buttonAccept = binding.lottieAnimViewAcceptCall,
            buttonReject = binding.lottieAnimViewRejectCall,
            buttonEnd = binding.lottieAnimViewEndCall,
            buttonMute = binding.imageViewMute,
            buttonMic = binding.imageViewMic,
            buttonSpeaker = binding.imageViewSpeaker,
            timeDurationCall = binding.chronometerDurationCall
        )
    }

    companion object {
        private const val BUNDLE_PARAMS = "BUNDLE_PARAMS"
        fun newInstance(params: LayoutModel): Fragment = AnimationCallFragment().apply {
            // Set on the new instance before it is returned, alongside the parcelable model stored
            // under BUNDLE_PARAMS.
            backPressEnabled = false
            arguments = bundleOf(BUNDLE_PARAMS to params)
        }
    }
}
