/*
 * Shows the settings for call vibration and call flash, starting from the values in
 * SettingsHolder.cachedSettings. preInit registers two fragment-result listeners keyed by string.
 * initView then fills the switches and name labels and wires click, toggle and touch handlers,
 * each given this fragment and an integer that tells them apart. selectedVibrate and selectedFlash
 * are public vars seeded from the cached settings. Each time the fragment pauses, playPattern
 * resets the play icon and animations and cancels vibration.
 */
package com.calvofen.flash.call.ui.edit_flash_vibrate

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.core.setAdContainerHeight
import app.core.CommonUtils2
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
import app.core.createFlashHelper
import app.core.ViewUtils2
import com.calvofen.flash.call.R
import com.calvofen.flash.call.databinding.FragmentEditFlashVibrateBinding
import com.calvofen.flash.data.models.FlashModel
import com.calvofen.flash.data.models.VibrateModel

class EditFlashVibrateFragment :
    HiltBaseFragment2<FragmentEditFlashVibrateBinding, FragmentNavigation>() {

    /**
     * Returned from getViewModel, so the base class receives this FragmentNavigation rather than
     * the viewModel declared below.
     */
    val adapter = FragmentNavigation(this)
    var selectedVibrate: VibrateModel? = SettingsHolder.cachedSettings.vibrate
    /**
     * Null is allowed; playPattern then falls back to the pattern from
     * FlashModels.getDefaultFlash().
     */
    var selectedFlash: FlashModel? = SettingsHolder.cachedSettings.flash
    private val viewModel: EditFlashVibrateViewModel by viewModels()

    var isPreviewing = false

    override fun getScreenName(): String = "open_screen_5"

    override fun getLayoutId(): Int = R.layout.fragment_edit_flash_vibrate

    override fun getViewModel(): FragmentNavigation = adapter

    override fun preInit() {
        // Both keys use FragmentResultCallback, and only the second argument, 0 for vibrate and 1
        // for flash, separates the two results.
        setFragmentResultListener("KEY_VIBRATE_CALLBACK", FragmentResultCallback(this, 0))
        setFragmentResultListener("KEY_FLASH_CALLBACK", FragmentResultCallback(this, 1))
    }

    override fun initView() {
        setAdContainerHeight(
            R.layout.layout_native_80,
            R.layout.layout_ads_native_collapsible,
            binding.layoutAds,
            "ADMOB_CollapsibleNative_FlashVibrate"
        )
        // Switch states are set before their toggle listeners are attached further down, so these
        // assignments do not trigger FlashVibrateToggleListener.
        binding.switchButtonVibrate.isChecked =
            SettingsHolder.cachedSettings.enableVibrate
        binding.switchButtonFlash.isChecked = SettingsHolder.cachedSettings.enableFlash
        binding.textViewNameVibrate.text = SettingsHolder.cachedSettings.vibrate.name
        binding.textViewNameFlash.text = SettingsHolder.cachedSettings.flash.name
        binding.layoutEditVibrate.setOnClickListener(FlashVibrateClickListener(this, 0))
        binding.layoutEditFlash.setOnClickListener(FlashVibrateClickListener(this, 1))
        binding.switchButtonFlash.setOnCheckedChangeListener(
            FlashVibrateToggleListener(
                this,
                0
            )
        )
        ViewUtils2.setDefaultTouchAction(binding.imageViewClose, FlashVibrateAction(this, 0))
        ViewUtils2.setDefaultTouchAction(binding.imageViewPlay, FlashVibrateAction(this, 1))
        binding.switchButtonVibrate.setOnCheckedChangeListener(
            FlashVibrateToggleListener(
                this,
                1
            )
        )
        ViewUtils2.setDefaultTouchAction(binding.textViewDone, FlashVibrateAction(this, 2))
    }

    // Resets the play button and animations, cancels any running vibration
    // and passes the selected (or default) flash pattern on to the flash helper.
    fun playPattern() {
        // Does nothing when the binding is not initialized, so a pause before the view exists
        // never touches views or the vibrator.
        if (isBindingInitialized()) {
            binding.imageViewPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_ringtone_large
                )
            )
            CommonUtils2.hide(binding.lottieAnimViewLeft)
            CommonUtils2.hide(binding.lottieAnimViewRight)
            val context: Context = requireContext()
            // On API level 31 (S) and later the default vibrator comes from VibratorManager; older
            // versions get Vibrator directly from the "vibrator" service.
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (context.getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
            } else {
                context.getSystemService("vibrator") as Vibrator
            }
            if (vibrator.hasVibrator()) {
                vibrator.cancel()
            }
            val timings = mutableListOf<Long>()
            // The pattern is copied element by element, so a pattern of [100, 200] gives timings
            // [100, 200]; with no selection, the default flash pattern is copied instead.
            if (selectedFlash != null) timings.addAll(selectedFlash!!.pattern.toList())
            else timings.addAll(FlashModels.getDefaultFlash().pattern.toList())

            requireContext().createFlashHelper(
                ArrayList(timings),
                LazyInitSupplier(3) as () -> Unit
            )

            // This is set once the helper has been created, and only when the binding check above
            // passed.
            FlashController.finished = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Because every pause calls playPattern, leaving the screen resets the play icon and
        // cancels vibration.
        playPattern()
    }
}
