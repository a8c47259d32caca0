/*
 * Builds the Epoxy pager models for the background preview screen from the view model's current
 * background list, starting at the background the screen was opened with. Each build reads the
 * flow's current value and finds the target index. It then emits one video/image item per
 * background from that index on, with a full-screen native ad model in front of every second item
 * after it. When an item becomes fully visible it updates the fragment: it toggles the header,
 * footer and tutorial overlay, preloads neighbouring players through the presenter, attaches and
 * restarts the item's shared player, and records the item as the selected background.
 * playerListeners keeps state across builds so each shared player carries one listener from this
 * controller.
 */
package com.calvofen.flash.call.ui.pre_view_background_new

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.android.fullhd.adssdk.AdsSDK
import com.bumptech.glide.Glide
import com.calvofen.flash.call.ItemEpoxyFullAdsModel
import com.calvofen.flash.call.ItemPreviewBackgroundNewModel
import com.calvofen.flash.call.R
import com.calvofen.flash.data.models.valueSuccessOrNull
import app.core.showNativeAdInContainer
import app.core.CacheStore
import app.core.FrameLayoutBinding
import app.core.VideoItemBinding
import app.core.SettingsHolder
import app.core.VideoPlayerListener
import app.core.isNetworkConnected
import com.calvofen.flash.call.utils.loadImageWithDefault
import kotlin.math.abs
import java.util.WeakHashMap

/**
 * Reads the fragment's viewModel, args, binding and previewPresenter directly on every build and
 * view callback instead of receiving data, so builds happen only when the fragment calls
 * requestModelBuild.
 */
class PreviewBackgroundNewController(
    private val fragment: PreviewBackgroundNewFragment,
) : EpoxyController() {

    // The listener this controller last attached to each shared player
    private val playerListeners = WeakHashMap<Any, VideoPlayerListener>()

    /**
     * Works on a snapshot of the flow's value; a null value or a non-success state gives an empty
     * list and so no models at all.
     */
    override fun buildModels() {

        val flow = fragment.viewModel.selectBackgroundsFlow(fragment.args.isOnline)
        val state = flow.value

        val list = (state?.valueSuccessOrNull()?.toMutableList() ?: mutableListOf())

        // Gallery targets match on a non-empty photo URL or a non-empty local video path, so two
        // items with both fields empty never match; other targets use equals. With no target, or
        // no match, targetIndex is -1.
        val target = fragment.args.backgroundModel
        val targetIndex = if (target != null) {
            list.indexOfFirst {
                if (target.isItemInGallery) {
                    (it.urlPhoto == target.urlPhoto && it.urlPhoto.isNotEmpty()) ||
                            (it.pathVideoLocal == target.pathVideoLocal && it.pathVideoLocal.isNotEmpty())
                } else {
                    it == target
                }
            }
        } else {
            -1
        }

        // Items before targetIndex are skipped, so the pager opens on the target. With targetIndex
        // 3, items 0–2 are dropped, 3 and 4 get no ad, and ads precede items 5, 7, 9. With -1
        // every item is shown and ads precede items 1, 3, 5.
        list.forEachIndexed { x, item ->
            if (x >= targetIndex) {
                // An ad between every second item after the target
                if (abs(x - targetIndex) % 2 == 0 && x != targetIndex) {
                    val context = fragment.context
                    // These conditions are checked at build time only, so going offline or buying
                    // takes effect on the next build.
                    if (context != null && context.isNetworkConnected() && !AdsSDK.isPurchased) {
                        // The ad id is keyed by list index, so a rebuild with the same list reuses
                        // the same ad ids.
                        ItemEpoxyFullAdsModel()
                            .id("ads_full_${x}")
                            .also { model ->
                                model.onBind { _, holder, _ ->
                                    val adsBinding = holder.dataBinding as? FrameLayoutBinding
                                    if (adsBinding != null) {
                                        fragment.showNativeAdInContainer(
                                            "ADMOB_Native_PreviewBackground",
                                            adsBinding.container,
                                            R.layout.layout_native_onboard_full_screen,
                                        )
                                    }
                                }
                                // The next item model to become fully visible restores these
                                // views, so swiping on from an ad brings the controls back.
                                model.onVisibilityStateChanged { _, _, visibilityState ->
                                    // Ad fully visible: hide the preview controls and the tutorial
                                    if (visibilityState == 4) {
                                        fragment.binding.header.root.visibility = View.GONE
                                        fragment.binding.footer.root.visibility = View.GONE
                                        fragment.binding.animationView.visibility = View.GONE
                                    }
                                }
                            }
                            .addTo(this)
                    }
                }

                // The id joins the item's id, photo URL, local path and video URL, so a change in
                // any of them yields a new model rather than a rebind.
                ItemPreviewBackgroundNewModel()
                    .id("${item.id}_${item.urlPhoto}_${item.pathVideoLocal}_${item.urlVideo}}")
                    .pathVideo(item.pathVideoPlayer)
                    .pathImage(item.urlPhoto)
                    .isDebug(false)
                    .onBind { _, holder, _ ->
                        val itemBinding = holder.dataBinding as? VideoItemBinding
                        if (itemBinding != null) {
                            // Detaching on bind stops a recycled view from showing the previous
                            // item's video; a player is attached only once this item becomes fully
                            // visible.
                            itemBinding.playerView.player = null
                            setUpButtonCall(itemBinding)
                        }
                    }
                    .onUnbind { _, holder ->
                        val itemBinding = holder.dataBinding as? VideoItemBinding
                        if (itemBinding != null) {
                            val imgBackground = itemBinding.imageIcon
                            val imgThumbnail = itemBinding.imageBadge
                            itemBinding.playerView.player = null
                            // Clearing Glide requests and drawables runs in runCatching, so an
                            // exception there is swallowed and unbinding still completes.
                            runCatching {
                                Glide.with(imgThumbnail).clear(imgThumbnail)
                                imgThumbnail.setImageDrawable(null)
                                Glide.with(imgBackground).clear(imgBackground)
                                imgBackground.setImageDrawable(null)
                            }
                        }
                    }
                    .onVisibilityStateChanged { _, holder, visibilityState ->
                        val itemBinding = holder.dataBinding as? VideoItemBinding
                            ?: return@onVisibilityStateChanged
                        val videoView = itemBinding.playerView
                        // Item left the screen: pause its video
                        if (visibilityState == 1) {
                            videoView.player?.pause()
                        }
                        // Item fully visible: show controls, preload neighbours and play its video
                        if (visibilityState == 4) {
                            fragment.binding.header.root.visibility =
                                if (fragment.useNewLayout) View.VISIBLE else View.GONE
                            fragment.binding.footer.root.visibility =
                                if (!fragment.useNewLayout) View.VISIBLE else View.GONE
                            fragment.binding.animationView.visibility =
                                if (CacheStore.getMmkv().getBoolean(
                                        PreviewBackgroundNewFragment.KEY_IS_FIRST_SHOW_TUTORIAL_SWIPEXXX,
                                        true
                                    )
                                ) View.VISIBLE else View.GONE

                            // Preloads three paths around the item: for x = 0 these are items 0,
                            // 1, 2; for x = 5, items 4, 5, 6. An index past the end, or a
                            // non-success state, gives an empty string. The middle path is passed
                            // first.
                            val startIndex = maxOf(x - 1, 0)
                            val firstPath = fragment.viewModel.selectBackgroundsFlow(fragment.args.isOnline).value
                                ?.valueSuccessOrNull()?.getOrNull(startIndex)?.pathVideoPlayer ?: ""
                            val secondPath = fragment.viewModel.selectBackgroundsFlow(fragment.args.isOnline).value
                                ?.valueSuccessOrNull()?.getOrNull(startIndex + 1)?.pathVideoPlayer ?: ""
                            val thirdPath = fragment.viewModel.selectBackgroundsFlow(fragment.args.isOnline).value
                                ?.valueSuccessOrNull()?.getOrNull(startIndex + 2)?.pathVideoPlayer ?: ""
                            fragment.previewPresenter.preparePlayers(secondPath, firstPath, thirdPath)

                            if (item.pathVideoPlayer.isNotEmpty()) {
                                // When no prepared player exists for this path, the video view is
                                // hidden.
                                val playerHolder = fragment.previewPresenter.findPlayer(item.pathVideoPlayer)
                                if (playerHolder != null) {
                                    videoView.visibility = View.VISIBLE
                                    videoView.player = playerHolder.player
                                } else {
                                    videoView.visibility = View.GONE
                                }
                                val player = videoView.player
                                if (player != null) {
                                    // Drops the listener this controller attached to the same
                                    // player earlier, so repeated full-visibility events leave one
                                    // listener per player; weak keys let released players be
                                    // collected.
                                    playerListeners.remove(player)?.let { player.removeListener(it) }
                                    val listener = VideoPlayerListener(itemBinding, fragment)
                                    player.addListener(listener)
                                    playerListeners[player] = listener
                                }
                                // Restarts from the beginning each time the item becomes fully
                                // visible instead of resuming where it was paused.
                                videoView.player?.seekTo(0L)
                                videoView.player?.play()
                            } else {
                                videoView.visibility = View.GONE
                            }
                            // Set for image-only items too, so getCurrentBackground returns
                            // whichever item was last fully visible.
                            fragment.selectedBackground = item
                        }
                    }
                    .addTo(this)
            }
        }
    }

    /**
     * Shows either the Lottie buttons or the image buttons, never both, based on isDynamicLottie
     * from the cached layout settings.
     */
    private fun setUpButtonCall(itemBinding: VideoItemBinding) {
        val layoutModel = SettingsHolder.cachedSettings.layoutModel
        val dynamicLottie = layoutModel.isDynamicLottie
        itemBinding.layoutVideo.visibility = if (!dynamicLottie) View.VISIBLE else View.GONE
        itemBinding.layoutRoot.visibility = if (dynamicLottie) View.VISIBLE else View.GONE
        if (dynamicLottie) {
            itemBinding.animSpinner.apply {
                // An exception from either call is swallowed by runCatching; the failure listener
                // handles load failures reported later.
                runCatching {
                    setAnimationFromUrl(layoutModel.btnAccept)
                    // Fall back to the bundled animation when the remote one fails
                    setFailureListener { setAnimation(R.raw.accept_call_6) }
                }
            }
            itemBinding.animLottie.apply {
                runCatching {
                    setAnimationFromUrl(layoutModel.btnDeny)
                    setFailureListener { setAnimation(R.raw.end_call_6) }
                }
            }
        } else {
            // Falls back to the bundled accept and decline drawables when the URL image fails to
            // load.
            itemBinding.imageCover.loadImageWithDefault(url = layoutModel.btnAccept, drawableError = R.drawable.btn_accept)
            itemBinding.imageOverlay.loadImageWithDefault(url = layoutModel.btnDeny, drawableError = R.drawable.btn_decline)
        }
    }
}
