/*
 * Shows one background: an image from urlPhoto and, when the model has a video path, a muted video
 * preview in videoView. The BackgroundModel is read lazily from the fragment arguments. The
 * ExoPlayerManager is created on the first read of exoPlayer and gets a PlayerStateListener for
 * this fragment. bindData loads the image and starts the video, and onDestroy releases the player.
 */
package com.calvofen.flash.call.ui.pre_view_background_new.item_background_new

import android.os.Build
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseFragmentDelegate
import com.calvofen.flash.call.ui.pre_view_background_new.ExoPlayerManager
import com.calvofen.flash.call.utils.loadImage
import com.calvofen.flash.data.models.background.BackgroundModel
import obrolix.BaseBindingFragment
import obrolix.BundleCompat
import obrolix.ItemBackgroundNewBinding
import obrolix.ItemBackgroundNewDelegate
import obrolix.PlayerStateListener
import java.util.Objects

class ItemBackgroundNewFragment : BaseBindingFragment<
        ItemBackgroundNewBinding,
        ItemBackgroundNewDelegate
        >() {

    // On Android 13 and later, the model comes from BundleCompat.getParcelableArgument and is
    // cast; older versions read the "KEY_BACKGROUND_NEW" key. Either way, it is null when there
    // are no arguments.
    private val backgroundModel: BackgroundModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { BundleCompat.getParcelableArgument(it) } as? BackgroundModel
        } else {
            arguments?.getParcelable("KEY_BACKGROUND_NEW")
        }
    }

    // This is null if the fragment has no context when first read, and because lazy caches the
    // result, it then stays null for the fragment's life.
    private val exoPlayer: ExoPlayerManager? by lazy {
        context?.let { ctx ->
            ExoPlayerManager(ctx, false, 100L).also { mng ->
                mng.player.addListener(PlayerStateListener(this@ItemBackgroundNewFragment))
            }
        }
    }

    private val viewModel by viewModels<ItemBackgroundNewViewModel>()
    private val delegate = ItemBackgroundNewDelegate(this)

    override fun getLayoutId(): Int = R.layout.fragment_item_background_new

    override fun getDelegate(): BaseFragmentDelegate = delegate

    override fun setupViews() {

    }

    override fun bindData() {
        Objects.toString(backgroundModel)
        binding.apply {
            with(videoView) {
                // The video is hidden first, so it stays hidden when backgroundModel is null.
                isVisible = false
            }
            backgroundModel?.run {
                ivBackground.loadImage(this.urlPhoto)
                // Prefer the local video, fall back to the remote one
                var path = pathVideo
                // For example, an empty pathVideo with a set urlVideo plays the remote video; if
                // both are empty, the video view is hidden.
                if (path.isEmpty()) path = urlVideo
                if (path.isNotEmpty()) {
                    videoView.isVisible = true
                    // The view gets the player before playVideo starts playback.
                    videoView.player = exoPlayer?.player
                    exoPlayer?.playVideo(path, true)
                } else {
                    videoView.isVisible = false
                }
            }
        }
    }

    override fun getTitle(): String? {
        return null
    }

    override fun onDestroy() {
        Objects.toString(backgroundModel)
        // The player is released with the fragment, not its view: the lazy keeps it for a
        // recreated view, whose bindData plays on it again.
        exoPlayer?.release()
        super.onDestroy()
    }

}
