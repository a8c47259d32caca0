package com.calvofen.flash.call.ui.edit_flash_vibrate

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.core.setAdContainerHeight
import app.core.BaseNavigation
import app.core.CommonUtils2
import app.core.DefaultWrapper
import app.core.FlashController
import app.core.FlashModels
import app.core.FlashVibrateAction
import app.core.FlashVibrateClickListener
import app.core.FlashVibrateToggleListener
import app.core.FragmentNavigation
import app.core.FragmentResultCallback
import app.core.HiltBaseFragment2
import app.core.LazyInitSupplier
import app.core.SettingsHolder
import app.core.SdkUtils
import app.core.SettingsLayoutBinding
import app.core.ViewUtils2
import com.calvofen.flash.call.R
import com.calvofen.flash.data.models.FlashModel
import com.calvofen.flash.data.models.VibrateModel

class EditFlashVibrateFragment :
    HiltBaseFragment2<SettingsLayoutBinding?, FragmentNavigation?>() {

    val adapter = FragmentNavigation(this)
    /**
     * Both selections start from the cached settings read when the fragment is created.
     */
    var selectedVibrate: VibrateModel? = SettingsHolder.cachedSettings.vibrate
    var selectedFlash: FlashModel? = SettingsHolder.cachedSettings.flash
    private val viewModel: DefaultWrapper by viewModels()

    var isPreviewing = false

    override fun getScreenName(): String = "open_screen_5"

    override fun getLayoutId(): Int = R.layout.fragment_edit_flash_vibrate

    override fun getAdapter(): BaseNavigation = adapter

    override fun registerResultListeners() {
        // Results arrive only for a matching request key, so these strings must equal the keys the
        // senders use.
        setFragmentResultListener("KEY_VIBRATE_CALLBACK", FragmentResultCallback(this, 0))
        setFragmentResultListener("KEY_FLASH_CALLBACK", FragmentResultCallback(this, 1))
    }

    override fun setupViews() {
        setAdContainerHeight(
            R.layout.layout_native_80,
            R.layout.layout_ads_native_collapsible,
            layoutBinding.layoutAds,
            "ADMOB_CollapsibleNative_FlashVibrate"
        )
        // The switches get their saved state before their listeners are attached below, so setting
        // them here does not fire the toggle callbacks.
        layoutBinding.secondSwitchButton.isChecked =
            SettingsHolder.cachedSettings.enableVibrate
        layoutBinding.switchButton.isChecked = SettingsHolder.cachedSettings.enableFlash
        layoutBinding.subtitleText.text = SettingsHolder.cachedSettings.vibrate.name
        layoutBinding.titleText.text = SettingsHolder.cachedSettings.flash.name
        layoutBinding.layoutMiddle.setOnClickListener(FlashVibrateClickListener(this, 0))
        layoutBinding.layoutTop.setOnClickListener(FlashVibrateClickListener(this, 1))
        layoutBinding.switchButton.setOnCheckedChangeListener(
            FlashVibrateToggleListener(
                this,
                0
            )
        )
        ViewUtils2.setDefaultTouchAction(layoutBinding.imageViewClose, FlashVibrateAction(this, 0))
        ViewUtils2.setDefaultTouchAction(layoutBinding.imageViewPlay, FlashVibrateAction(this, 1))
        layoutBinding.secondSwitchButton.setOnCheckedChangeListener(
            FlashVibrateToggleListener(
                this,
                1
            )
        )
        ViewUtils2.setDefaultTouchAction(layoutBinding.textViewDone, FlashVibrateAction(this, 2))
    }

    // Resets the play button and animations, cancels any running vibration
    // and passes the selected (or default) flash pattern on to SdkUtils.
    fun playPattern() {
        // Every step here reads the view binding, so nothing runs before the binding exists.
        if (isBindingInitialized()) {
            layoutBinding.imageViewPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_ringtone_large
                )
            )
            CommonUtils2.hide(layoutBinding.lottieAnimViewLeft)
            CommonUtils2.hide(layoutBinding.lottieAnimViewRight)
            val context: Context = requireContext()
            // VibratorManager exists only from API 31; older releases expose the Vibrator directly
            // under the "vibrator" service.
            val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                (context.getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
            } else {
                context.getSystemService("vibrator") as Vibrator
            }
            // Cancel is only attempted on hardware that reports a vibrator.
            if (vibrator.hasVibrator()) {
                vibrator.cancel()
            }
            val timings = mutableListOf<Long>()
            // With no flash selected, the default flash pattern is used, so the helper never gets
            // an empty timing list from a missing selection.
            if (selectedFlash != null) timings.addAll(selectedFlash!!.pattern.toList())
            else timings.addAll(FlashModels.getDefaultFlash().pattern.toList())

            SdkUtils.createFlashHelper(
                requireContext(),
                timings,
                LazyInitSupplier(3)
            )

            FlashController.finished = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen resets the play button, hides the animations and cancels any running
        // vibration.
        playPattern()
    }
}
