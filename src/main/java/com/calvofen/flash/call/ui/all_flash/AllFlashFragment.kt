/*
 * Shows a list of flash patterns with mutually exclusive SOS and strobe toggles and a collapsible
 * native ad in the toolbar. Toggle taps are ignored while adPending is true, and
 * applyVibrationPattern clears that flag. Whenever the fragment pauses or is destroyed, the
 * default flash pattern is handed to the flash helper and FlashController is marked finished.
 */
package com.calvofen.flash.call.ui.all_flash

import androidx.fragment.app.viewModels
import app.core.loadCollapsibleNative
import app.core.FragmentNavigation
import app.core.createFlashHelper
import app.core.EpoxyBindingBase
import app.core.FlashController
import app.core.FlashModels
import app.core.FragmentClickListener2
import app.core.HiltBaseFragment7
import app.core.SettingsHolder
import app.core.TaggedHandler
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.data.models.FlashModel

class AllFlashFragment : HiltBaseFragment7<EpoxyBindingBase, FragmentNavigation>() {

    private val viewModel: AllFlashViewModel by viewModels()
    var adPending = false

    override fun isHomeFragment(): Boolean = (this as Any) is HomeFragment

    override fun getLayoutId(): Int = R.layout.fragment_all_flash

    override fun getViewModel(): FragmentNavigation {
            return flashAdapter
        }

    override fun initView() {
        // The flash list: a tap stores its pattern in selectedFlash.
        binding.recyclerView.buildModelsWith(TaggedHandler(this, 1))
        // Checking one toggle unchecks the other; both handlers return early while adPending is
        // set.
        binding.sosButton.setOnClickListener {
            if (adPending) return@setOnClickListener
            binding.strobeButton.isChecked = false
            binding.sosButton.isChecked = true
        }

        binding.strobeButton.setOnClickListener {
            if (adPending) return@setOnClickListener
            binding.strobeButton.isChecked = true
            binding.sosButton.isChecked = false
        }
        binding.footerView.setOnClickListener(FragmentClickListener2(this, 0))
        binding.headerView.setOnClickListener(FragmentClickListener2(this, 1))
    }

    override fun postInit() {
        loadCollapsibleNative("ADMOB_CollapsibleNative_AllFlash",
            binding.toolbarLayout
        )
    }

    override fun getScreenName(): String {
        return "open_screen_13"
    }

    private val flashAdapter = FragmentNavigation(this)

    /**
     * Read once from the cached settings when the fragment is constructed.
     */
    var selectedFlash: FlashModel = SettingsHolder.cachedSettings.flash

    /**
     * Clears adPending, copies the pattern into a list, hands it to the flash helper with a no-op
     * callback, and marks FlashController finished.
     */
    fun applyVibrationPattern(pattern: LongArray) {
        adPending = false

        val vibrationPattern = ArrayList<Long>().apply { addAll(pattern.toList()) }

        requireContext().createFlashHelper(vibrationPattern) {}
        FlashController.finished = true
    }

    /**
     * Applied before super.onDestroy, while the fragment is still attached, so requireContext
     * succeeds.
     */
    override fun onDestroy() {
        applyVibrationPattern(FlashModels.getDefaultFlash().pattern)
        super.onDestroy()
    }

    /**
     * Runs on every pause, so leaving the screen restores the default pattern; onDestroy repeats
     * the same reset.
     */
    override fun onPause() {
        super.onPause()
        applyVibrationPattern(FlashModels.getDefaultFlash().pattern)
    }
}
