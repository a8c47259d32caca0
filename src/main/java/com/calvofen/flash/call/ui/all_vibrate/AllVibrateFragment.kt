/*
 * Sets up the all-vibrate screen: it loads a collapsible native ad into the list container, builds
 * the recycler list, attaches click listeners to two views, and cancels device vibration whenever
 * the fragment pauses. The base class gets its layout, navigation holder and screen name through
 * the overrides.
 */
package com.calvofen.flash.call.ui.all_vibrate

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.data.models.VibrateModel
import app.core.loadCollapsibleNative
import app.core.AllVibrateClickListener
import app.core.BaseAllVibrateFragment
import app.core.EpoxyListBinding2
import app.core.FragmentNavigation
import app.core.SettingsHolder
import app.core.TaggedHandler

class AllVibrateFragment : BaseAllVibrateFragment<EpoxyListBinding2, FragmentNavigation>() {
  override fun isHomeFragment(): Boolean {
    // The upcast to Any lets the type check compile, and it is true only if this instance is also
    // a HomeFragment.
    return (this as Any) is HomeFragment
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_all_vibrate
  }

  private val allVibrateViewModel by viewModels<AllVibrateViewModel>()

  /**
   * Created once per fragment instance, so getViewModel returns this same object on every call.
   */
  private val adapter: FragmentNavigation = FragmentNavigation(this)

  override fun getViewModel(): FragmentNavigation {
    return adapter
  }

  /**
   * The reference is read once when the fragment is constructed, so later replacement of the
   * cached settings does not update this field by itself.
   */
  var vibrateModel: VibrateModel = SettingsHolder.cachedSettings.vibrate

  init {
    val settings = SettingsHolder.cachedSettings
  }

  override fun postInit() {

  }


  override fun initView() {

    this@AllVibrateFragment.loadCollapsibleNative(
        "ADMOB_CollapsibleNative_AllVibrate",
        binding.listContainer
    )
    binding.recyclerView.buildModelsWith(TaggedHandler(this, 2))


    binding.loadingView.setOnClickListener(AllVibrateClickListener(this, 0))
    binding.divider.setOnClickListener(AllVibrateClickListener(this, 1))
  }

  override fun getScreenName(): String {
    return "open_screen_14"
  }

  /**
   * The suppression covers VIBRATOR_SERVICE, which is deprecated from API 31 (S), where
   * VibratorManager supplies the default vibrator instead.
   */
  @Suppress("DEPRECATION")
  override fun onPause() {
    super.onPause()
    val context = requireContext()
    val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      val vibratorManager =
          context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
      vibratorManager.defaultVibrator
    } else {
      context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    // Devices without vibration hardware skip the cancel, so leaving the screen never leaves a
    // pattern running on devices that have it.
    if (vibrator.hasVibrator()) {
      vibrator.cancel()
    }
  }
}
