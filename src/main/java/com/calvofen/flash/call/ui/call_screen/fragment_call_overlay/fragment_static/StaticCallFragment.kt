/*
 * Shows a fixed-layout call screen built from a LayoutModel that newInstance packs into the
 * fragment's arguments. initView first subscribes to the contact avatar of the CallViewModel
 * shared with the activity. It then binds that view model to the layout and loads the accept, end
 * and reject button images from the model's URLs, with bundled drawables as fallbacks. Finally it
 * passes the buttons and the call chronometer to setActionButton.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.databinding.FragmentStaticCallBinding
import com.calvofen.flash.call.ui.call_screen.CallViewModel
import com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.ICallFragment
import com.calvofen.flash.call.utils.loadImage
import com.calvofen.flash.call.utils.loadImageWithDefault
import com.calvofen.flash.call.utils.visible
import com.calvofen.flash.data.models.LayoutModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StaticCallFragment : BaseDataBindingFragment<FragmentStaticCallBinding, StaticCallNavigation>(),
    ICallFragment {
    companion object {
        private const val BUNDLE_PARAMS = "BUNDLE_PARAMS"

        fun newInstance(
            params: LayoutModel
        ): Fragment {
            val fragment = StaticCallFragment()
            fragment.backPressEnabled = false
            fragment.arguments = bundleOf(
                BUNDLE_PARAMS to params
            )
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_static_call
    val viewModel: StaticCallViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so this fragment reads the same call state and avatar as the
     * activity and any other fragment in it.
     */
    private val callViewModel: CallViewModel by activityViewModels()
    val navigation: StaticCallNavigation = StaticCallNavigation(this)
    override fun getViewModel(): StaticCallNavigation = navigation

    /** Observers first, then the views, in that order. */
    override fun initView() {
        observersData()
        onViewReady()
    }

    fun onViewReady() {
        binding.callViewModel = callViewModel
        // The `!!` throws if the fragment was created without newInstance or the arguments lack
        // the model under BUNDLE_PARAMS.
        val param = arguments?.getParcelable<LayoutModel>(BUNDLE_PARAMS)!!
        binding.imageViewAcceptCall.loadImageWithDefault(url = param.urlAcceptButton, drawableError = R.drawable.btn_accept)
        binding.imageViewEndCall.loadImageWithDefault(url = param.urlEndButton, drawableError = R.drawable.btn_decline)
        // The reject and end buttons share the same decline drawable as their fallback.
        binding.imageViewRejectCall.loadImageWithDefault(url = param.urlRejectButton, drawableError = R.drawable.btn_decline)
        setActionButton(
            binding.imageViewAcceptCall,
            binding.imageViewRejectCall,
            binding.imageViewEndCall,
            binding.imageViewMute,
            binding.imageViewMic,
            binding.imageViewSpeaker,
            binding.chronometerDurationCall
        )
    }

    fun observersData() {
        // Bound to the view's lifecycle, so updates stop once the view is destroyed. A null bitmap
        // hides the image view instead of leaving an earlier avatar on screen.
        callViewModel.avatarContact.observe(viewLifecycleOwner) { bitmap ->
            if (bitmap != null) {
                binding.roundedImageViewUser.visible(true)
                binding.roundedImageViewUser.loadImage(bitmap = bitmap)
            } else {
                binding.roundedImageViewUser.visible(false)
            }
        }
    }

    override fun getScreenName(): String? {
        return null
    }
}
