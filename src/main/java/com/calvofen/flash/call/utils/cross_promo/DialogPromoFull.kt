/*
 * Shows a full-screen promo dialog that plays a muted, looping video, from a cached file when one
 * exists, behind a title, description and call-to-action, and opens the promo link on taps.
 * onViewReady fills the views through setUpNative and later starts a countdown coroutine. Its Job
 * doubles as shared state: while it is null, back presses close the dialog and content taps count
 * toward closing; once it is set, back is ignored and taps open the link. The show and dismiss
 * listeners toggle AdmobOpenResume.autoShowEnabled and log analytics, and dismissing also cancels
 * the countdown and releases the player.
 */
package com.calvofen.flash.call.utils.cross_promo

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import androidx.databinding.DataBindingUtil
import app.core.AdLayoutBinding
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.openUrl
import com.calvofen.flash.call.utils.setSafeClickListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.core.AdmobOpenResume
import app.core.AnalyticsUtils
import app.core.BaseBindingDialog
import app.core.CacheStore
import app.core.getInt
import app.core.putInt
import app.core.DialogAction
import app.core.PlayerHolder
import app.core.hideSystemBars
import app.core.loadUrlWithFlip
import app.core.runDelayed
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onClose runs on every dismiss, and lifecycle may be null, in which case the player is not bound
 * to any lifecycle.
 */
@Keep
class DialogPromoFull(
    private val activity: Activity,
    val lifecycle: Lifecycle?,
    val promoModel: PromoModel,
    val onClose: () -> Unit,
) : BaseBindingDialog<AdLayoutBinding>(activity, { DataBindingUtil.inflate(it, R.layout.native_full_v5, null, false) }) {

    @JvmField
    val TAG = "DialogPromoFull"
    // Countdown length in milliseconds; startCountDown shows it in whole seconds, so 5000 starts
    // at "5".
    val timeCountDown = promoModel.timeMsCountDown
    // Extra wait in milliseconds between hiding the countdown and showing the close button; zero
    // or less skips the wait.
    val timeDelayShowButtonClose = promoModel.timeDelayShowClose
    // Holds the id generated for the last-frame ImageView in setUpNative; until then it is null
    // and showLastFrame does nothing.
    private var idImageLast: Int? = null

    // Only startCountDown sets this and nothing clears it, so it records whether the countdown has
    // begun.
    var job: Job? = null

    // Built on first access, which is normally the play call in setUpNative.
    private val exoPlayer by lazy {
        buildExoPlayer()
    }

    override fun onBackPressed() {
        // The job stays non-null even after the countdown finishes, so back stays ignored for the
        // rest of the dialog's life.
        if (job == null) {
            super.onBackPressed()
        }
    }

    override fun onViewReady() {
        setCancelable(true)
        // If filling the views fails, the dialog is dismissed instead of showing a half-built
        // screen.
        runCatching {
            setUpNative(promoModel)
        }.onFailure { dismiss() }
        binding.closeButton.setSafeClickListener {
            if (isShowing) {
                dismiss()
            }
        }

        // Until this delayed call runs, job is null, so content taps only count toward closing.
        runDelayed(3000L) {
            startCountDown()
        }
        setOnDismissListener {
            onPromoDismissed(it)
        }
        setOnShowListener {
            onShowPromoDialog(it)
        }
    }

    fun setUpNative(promoModel: PromoModel) {
        binding.appIcon.isVisible = promoModel.isShowAdChoice
        binding.backgroundImage.loadUrlWithFlip(promoModel.iconUrl)
        binding.playIcon.loadUrlWithFlip(promoModel.videoUrl)

        binding.adLabel.text = promoModel.title
        binding.contentText.text = promoModel.description
        binding.titleText.setText(promoModel.cta)
        binding.includedLayout.titleView.text = "Contact Us: ${promoModel.contactEmail}"
        binding.includedLayout.root.setSafeClickListener {}
        binding.appIcon.setSafeClickListener {
            showAdChoiceAndPause()
        }
        binding.includedLayout.imageView.setSafeClickListener {
            hideAdChoiceAndPlay()
        }
        // Before the countdown starts, a third tap on the content closes the dialog
        val countClickView = Ref.IntRef()
        binding.root.setSafeClickListener(DialogAction(this, countClickView, promoModel, 1))
        binding.titleText.setSafeClickListener {
            onCtaClicked(promoModel)
        }
        // A player view with no controller, zoomed to fill the container; keeping content on reset
        // leaves the last picture visible.
        val playerView = StyledPlayerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setKeepContentOnPlayerReset(true)
        }
        binding.nativeContainer.addView(playerView)

        // A hidden overlay stacked above the video, revealed by showLastFrame when playback ends;
        // its id is saved so it can be found again.
        val imageLastFrame = ImageView(context).apply {
            id = View.generateViewId()
            idImageLast = this.id
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            visibility = View.GONE
        }
        binding.nativeContainer.addView(imageLastFrame)

        // A cached copy named after the URL's last segment is played from disk; otherwise the URL
        // itself is used.
        val file = getPromoVideoFile(context, promoModel.videoUrl)
        val uri = if (file.exists()) file.absolutePath else promoModel.videoUrl
        // autoPlay is false, so this call alone does not start playback.
        exoPlayer.play(uri, autoPlay = false, looping = true)

        // Let the player follow the host lifecycle, replacing any earlier one
        if (lifecycle != null) {
            val player = exoPlayer
            val observer = player.lifecycleObserver
            // Detaching from the earlier lifecycle first keeps a single registration when the
            // holder is handed a new one.
            player.lifecycle?.removeObserver(observer)
            player.lifecycle = lifecycle
            lifecycle.addObserver(observer)
        }
        playerView.player = exoPlayer.player
    }

    override fun show() {
        // Any exception while showing is swallowed, so a failed show leaves the dialog hidden
        // without a crash.
        runCatching {
            // The window is non-focusable while the immersive flags are set and shown, and focus
            // is given back only after the window is made full screen.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            super.show()
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawableResource(android.R.color.black)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    // The holder repeats its media and reports progress every 5000 ms, and volume 0 keeps the
    // promo silent.
    private fun buildExoPlayer(): PlayerHolder {
        val controller =
            PlayerHolder(
                context = context,
                repeatEnabled = true,
                progressIntervalMs = 5000L
            )
        controller.player.volume = 0f
        controller.player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> {
                        showLastFrame()
                    }
                }
            }
        })
        return controller
    }

    fun showLastFrame() {
        // Any failure here, such as the overlay not being found, is swallowed and the video view
        // is left as it is.
        runCatching {
            idImageLast?.let {
                val view =
                    binding.nativeContainer.findViewById<ImageView>(it)!!
                view.isVisible = true
                // Duration is in milliseconds and Glide's frame() takes microseconds, so this
                // picks a frame 0.1 s before the end: 15000 ms gives 15000000 - 100000 = 14900000
                // µs.
                val time =
                    exoPlayer.player.duration * 1000 - 100000
                Glide.with(context)
                    .asBitmap()
                    .load(promoModel.videoUrl)
                    .frame(time)
                    .into(view)
            }
        }
    }

    // Opening the ad-choice panel pauses the video, and hideAdChoiceAndPlay reverses both steps.
    private fun showAdChoiceAndPause() {
        binding.includedLayout.root.isVisible = true
        AnalyticsUtils.logEvent("click_ad_choice")
        exoPlayer.player.pause()
    }

    private fun hideAdChoiceAndPlay() {
        binding.includedLayout.root.isVisible = false
        AnalyticsUtils.logEvent("close_ad_choice")
        exoPlayer.player.play()
    }

    private fun onContentClicked(
        promoModel: PromoModel
    ) {
        // Bumps the stored COUNT_TIME_PROMO_FULL counter, which reads as 0 when absent, then logs
        // and opens the link; onCtaClicked does the same under another event name.
        val count =
            CacheStore.getMmkv().getInt(0, "COUNT_TIME_PROMO_FULL")
        CacheStore.getMmkv().putInt(count + 1, "COUNT_TIME_PROMO_FULL")
        analyticsWithApp(
            "click_promo_view",
            promoModel.linkAction
        )
        openUrl(context, promoModel.linkAction)
    }

    private fun onCtaClicked(promoModel: PromoModel) {
        val count =
            CacheStore.getMmkv().getInt(0, "COUNT_TIME_PROMO_FULL")
        CacheStore.getMmkv().putInt(count + 1, "COUNT_TIME_PROMO_FULL")
        analyticsWithApp(
            "click_promo_cta",
            promoModel.linkAction
        )
        openUrl(context, promoModel.linkAction)
    }

    // Sends the link under the key "app" with the event.
    private fun analyticsWithApp(event: String, link: String) {
        AnalyticsUtils.logEventWithBundle(
            event,
            bundleOf("app" to link)
        )
    }

    fun startCountDown() {
        runCatching {
            // A second call while a job exists does nothing, so only one countdown runs.
            if (job != null) {
                return@runCatching
            }
            binding.callToAction.isVisible = true
            binding.closeButton.isVisible = false
            var delayTime = timeCountDown
            binding.callToAction.text = (delayTime / 1000).toString()

            // The waits run on the IO dispatcher; each UI change switches to Main and is skipped
            // once the dialog is no longer shown.
            job = CoroutineScope(Dispatchers.IO).launch {
                while (isActive && delayTime > 0) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        // Integer division truncates: 5500 shows 5, then 4, 3, 2, 1, 0, and a
                        // final 0 when delayTime reaches -500 and the loop exits.
                        delayTime -= 1000
                        val dr = delayTime / 1000
                        if (isShowing && binding.callToAction.isAttachedToWindow) {
                            binding.callToAction.text = "$dr"
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    if (isShowing && binding.callToAction.isAttachedToWindow) {
                        binding.callToAction.isVisible = false
                    }
                }
                // The close button appears only after the countdown text has been hidden and this
                // extra wait has passed.
                if (timeDelayShowButtonClose > 0) {
                    delay(timeDelayShowButtonClose)
                }
                withContext(Dispatchers.Main) {
                    if (isShowing && binding.callToAction.isAttachedToWindow) {
                        binding.closeButton.isVisible = true
                    }
                }
            }
        }
    }

    // onClose runs before the countdown is cancelled and the player released, and the host
    // activity's system bars are hidden again.
    fun onPromoDismissed(dialog: DialogInterface) {
        AnalyticsUtils.logEvent("dismiss_promo_cta")
        AdmobOpenResume.autoShowEnabled = true
        onClose.invoke()
        job?.cancel()
        activity.hideSystemBars()
        exoPlayer.release()
    }

    fun onShowPromoDialog(dialog: DialogInterface) {
        AnalyticsUtils.logEvent("show_promo_cta")
        // Auto-show stays off while the promo is visible and is switched back on in
        // onPromoDismissed.
        AdmobOpenResume.autoShowEnabled = false
    }

    companion object {
        /** The call-to-action's click, in the form CaseInvoker0's case 11 calls it. */
        @JvmStatic
        fun onCtaClicked(promoModel: PromoModel, dialog: DialogPromoFull) = dialog.onCtaClicked(promoModel)

        /** The content's click: before the countdown a third tap closes the dialog, after it the tap opens the link. */
        @JvmStatic
        fun onContentClicked(dialog: DialogPromoFull, countClickView: Ref.IntRef, promoModel: PromoModel) {
            // Inside with(dialog), the one-argument onContentClicked call resolves to the dialog's
            // private method, not to this companion function.
            with(dialog) {
                if (job == null) {
                    countClickView.element++
                    if (countClickView.element > 2) {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                } else {
                    onContentClicked(promoModel)
                }
            }
        }

        /**
         * The name is the text after the URL's last '/', so a/b/clip.mp4 maps to
         * cacheDir/clip.mp4, and a URL with no '/' uses the whole string; the file is neither
         * created nor checked here.
         */
        fun getPromoVideoFile(context: Context, url: String): File {
            return File(context.cacheDir, url.substringAfterLast('/'))
        }
    }
}
