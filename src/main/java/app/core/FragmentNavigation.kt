/*
 * Routes users between the call-customisation screens, sending each screen's exit through
 * navigateWhenResumed from BaseNavigation together with the id of the screen being left. Each
 * navigateFrom method assumes the wrapped fragment is one particular screen class and casts to it
 * where it needs that screen's own methods. Some exits first log an analytics event, or put an
 * interstitial ad or a rating dialog in front of the move; behind an ad, the navigation call runs
 * inside the ad's callback. The two flags guard the rating dialog across repeated calls on one
 * instance.
 */
package app.core

import androidx.core.os.bundleOf
import com.android.fullhd.adssdk.model.AdStatus
import com.calvofen.flash.call.BuildConfig
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.all_flash.AllFlashFragment
import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneFragment
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneFragment
import com.calvofen.flash.call.ui.all_vibrate.AllVibrateFragment
import com.calvofen.flash.call.ui.background.BackgroundFragment
import com.calvofen.flash.call.ui.background.item.TemplateItemFragment
import com.calvofen.flash.call.ui.congratulation.CongratulationFragment
import com.calvofen.flash.call.ui.congratulation.CongratulationFragmentDirections
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragment
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment
import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment
import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragmentDirections
import com.calvofen.flash.call.ui.gallery.GalleryFragment
import com.calvofen.flash.call.ui.gallery.media_type.MediaItemFragment
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.call.ui.layout.EditLayoutFragment
import com.calvofen.flash.call.ui.on_board.OnBoardFragment
import com.calvofen.flash.call.ui.on_board.OnBoardFragmentDirections
import com.calvofen.flash.call.ui.preview_full.PreviewFullFragment
import com.calvofen.flash.call.ui.setting.SettingFragmentFragment
import com.calvofen.flash.call.ui.splash.SplashFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.test.dialognew.DialogLib

/**
 * The primary constructor is private, so an instance can only be built from one of the listed
 * screen fragments; each secondary constructor just widens its argument to the shared base type.
 */
class FragmentNavigation private constructor(val fragment: BaseDataBindingFragment<*, *>) : BaseNavigation() {
    constructor(fragment: AllFlashFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: AllRingtoneFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: TemplateRingtoneFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: AllVibrateFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: BackgroundFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: TemplateItemFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: CongratulationFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: EditBackgroundFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: EditFlashVibrateFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: EditRingtoneFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: FinishEditingFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: GalleryFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: MediaItemFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: HomeFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: EditLayoutFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: OnBoardFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: PreviewFullFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: SettingFragmentFragment) : this(fragment as BaseDataBindingFragment<*, *>)
    constructor(fragment: SplashFragment) : this(fragment as BaseDataBindingFragment<*, *>)

    /** Set while the rate dialog may still show for this screen. */
    var isActive = true

    /** Cleared while the rate dialog is up. */
    var isEnabled = true

    override fun getBaseFragment(): BaseDataBindingFragment<*, *> {
        return this.fragment
    }

    /**
     * Shows the splash interstitial late only when its ad status is LOADED and the remote-config
     * flag EnableShowSplashIfMissing is on; otherwise goes straight on. Needs an OnBoardFragment,
     * or the cast throws ClassCastException.
     */
    fun navigateFromOnBoard() {
        if (InterstitialSplashAd.interSplash.getAdStatus("ADMOB_Interstitial_Splash") == AdStatus.LOADED &&
            Firebase.remoteConfig.getBoolean("EnableShowSplashIfMissing")
        ) {
            (this.fragment as OnBoardFragment).showSplashInterstitial(
                "open_screen_2",
                "open_screen_20",
                {
                    // In the ad branch the move happens only when showSplashInterstitial invokes
                    // this lambda, so navigation waits on the ad.
                    navigateWhenResumed(this, R.id.onBoardFragment, OnBoardFragmentDirections.actionOnBoardFragmentToChooseFavoriteFragment())
                },
            )
            // Logged right after the show request, before the lambda above has run.
            AnalyticsUtils.logEvent("inter_splash_show_late1")
        } else {
            navigateWhenResumed(this, R.id.onBoardFragment, OnBoardFragmentDirections.actionOnBoardFragmentToChooseFavoriteFragment())
        }
    }

    /**
     * Logs the cached settings, then moves to the congratulation screen; needs a
     * FinishEditingFragment. With flash on, vibration off and no ringtone, the bundle holds "on",
     * "off" and the string "null" for ringtone_id, since a null id's toString() gives "null".
     */
    fun navigateFromFinishEditing() {
        AnalyticsUtils.logEventWithBundle(
            "hit_11_3",
            bundleOf(
                "flash" to if (SettingsHolder.cachedSettings.enableFlash) "on" else "off",
                "vibration" to if (SettingsHolder.cachedSettings.enableVibrate) "on" else "off",
                "background_id" to SettingsHolder.cachedSettings.background.id.toString(),
                "ringtone_id" to SettingsHolder.cachedSettings.ringtone?.id.toString(),
                "layout_id" to SettingsHolder.cachedSettings.layoutModel.id.toString(),
            ),
        )
        val fragment = this.fragment as FinishEditingFragment
        // Without a ready preview the ad is skipped and the move is immediate; the return keeps
        // the ad branch from also running.
        if (!fragment.isPreviewReady) {
            navigateWhenResumed(this, R.id.finishEditingFragment, FinishEditingFragmentDirections.actionFinishEditingFragmentToCongratulationFragment())
            return
        }
        // Navigation is deferred to onDismiss, so it happens only once the ad reports dismissal.
        fragment.showInterstitialAd(
            onDismiss = {
                navigateWhenResumed(this, R.id.finishEditingFragment, FinishEditingFragmentDirections.actionFinishEditingFragmentToCongratulationFragment())
            },
        )
    }

    /** The layout card: opens the layout (call buttons) editor on the current background. */
    fun navigateFromFinishEditingToCustomCall() {
        AnalyticsUtils.logEvent("hit_11_7")
        // The cached background becomes the argument of the layout-editor direction.
        navigateWhenResumed(this, R.id.finishEditingFragment, ActionFinishEditingToEditLayout(SettingsHolder.cachedSettings.background))
    }

    fun navigateFromFinishEditingToHome() {
        navigateWhenResumed(this, R.id.finishEditingFragment, FinishEditingFragmentDirections.actionFinishEditingFragmentToHomeFragment())
    }

    /**
     * Offers the rating dialog at most once per instance: it needs IS_USER_RATE unset or false in
     * the MMKV store and both flags true, then clears isActive, which nothing here sets back.
     */
    fun navigateFromCongratulation() {
        if (CacheStore.getMmkv().getBoolean("IS_USER_RATE", false) == false && isActive && isEnabled) {
            isActive = false
            // Either of the dialog's first two callbacks sets isEnabled back to true.
            isEnabled = false
            val context = this.fragment.activity
            if (context != null) {
                DialogLib.showDialogRate(
                    context,
                    {
                        isEnabled = true
                    },
                    {
                        isEnabled = true
                    },
                    { star ->
                        if (!BuildConfig.DEBUG) {
                            RateUsHelper.rateUs(context, star) {}
                        }
                    },
                )
            }
        }
        // Runs whether or not the dialog was shown, so the dialog does not hold back the move to
        // home.
        navigateWhenResumed(this, R.id.congratulationFragment, CongratulationFragmentDirections.actionCongratulationFragmentToHomeFragment())
    }
}
