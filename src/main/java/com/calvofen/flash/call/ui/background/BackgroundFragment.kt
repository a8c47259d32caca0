/*
 * Sets up the background screen: it loads a collapsible native ad, wires two icons with
 * double-click-protected handlers, and collects category state from a view model shared with the
 * host activity. onCreate starts category loading only when no successful result is already held,
 * while the preview view model's online backgrounds are requested on every creation. postInit then
 * collects the category state.
 */
package com.calvofen.flash.call.ui.background

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.android.fullhd.adssdk.AdsSDK
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel
import com.calvofen.flash.data.models.DataState
import com.test.dialognew.setPreventDoubleClickScaleView
import app.core.loadCollapsibleNative
import app.core.BackgroundFragmentAction
import app.core.FragmentNavigation
import app.core.HiltBaseFragment9
import app.core.IgnoringExceptionHandler
import app.core.SwitchFunction
import app.core.TabPagerBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class BackgroundFragment : HiltBaseFragment9<TabPagerBinding, FragmentNavigation>() {
  override fun isHomeFragment(): Boolean {
    return (this as Any) is HomeFragment
  }

  /**
   * Scoped to the activity, so the loaded state outlives this fragment's recreation and is shared
   * with other fragments of the same activity.
   */
  private val backgroundViewModel: BackgroundViewModel by activityViewModels()

  private val preViewViewModel: PreviewBackgroundNewViewModel by activityViewModels()


  val adapter: FragmentNavigation = FragmentNavigation(this)


  override fun getLayoutId(): Int {
    return R.layout.fragment_background
  }

  override fun getViewModel(): FragmentNavigation {
    return adapter
  }

  override fun postInit() {


    collectFlow(backgroundViewModel.uiState, SwitchFunction(this, 3))

  }

  override fun initView() {

    this@BackgroundFragment.loadCollapsibleNative(
        "ADMOB_CollapsibleNative_Background",
        binding.container
    )
    binding.secondIcon.setPreventDoubleClickScaleView(onClick = BackgroundFragmentAction(this, 0))

    // Evaluated once per initView call, so the icon does not change visibility if the SDK finishes
    // initializing while the view is showing.
    binding.firstIcon.visibility = if (AdsSDK.initCompleted) View.GONE else View.VISIBLE
    binding.firstIcon.setPreventDoubleClickScaleView(onClick = BackgroundFragmentAction(this, 1))
  }

  override fun getScreenName(): String {
    return "open_screen_15"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Skips a reload when an earlier load already succeeded; a loading or failed state triggers
    // another fetch.
    if (backgroundViewModel.uiState.value !is DataState.Success) {
      // Runs in the view model's scope, so the fetch continues across fragment recreation and is
      // cancelled only when the view model is cleared.
      backgroundViewModel.viewModelScope.launch(IgnoringExceptionHandler(CoroutineExceptionHandler)) {
        backgroundViewModel.getAllCategoryBackground()
      }
    }
    // Called unconditionally, unlike the category load above, so each onCreate requests the online
    // list again.
    preViewViewModel.loadAllBackgroundsOnline()
  }
}
