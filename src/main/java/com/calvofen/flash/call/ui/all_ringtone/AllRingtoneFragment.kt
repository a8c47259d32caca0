/*
 * Shows ringtone categories, tracks the chosen ringtone and confirms that choice with the Done
 * button. onCreate starts loading the categories in the view model's scope, and postInit collects
 * the non-null categories state and the selected state into callbacks. On Done, playback is
 * paused, an analytics event with the selected ringtone's id is logged, and a ringtone without a
 * local path is downloaded before the success callback runs. The lazily built player is paused in
 * onPause and released in onDestroy.
 */
package com.calvofen.flash.call.ui.all_ringtone

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.calvofen.flash.call.R
import com.calvofen.flash.call.databinding.FragmentAllRingtoneBinding
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import app.core.loadCollapsibleNative
import app.core.AllRingtoneFragmentArgs
import app.core.AnalyticsUtils
import app.core.CoroutineErrorHandler2
import app.core.DialogAction2
import app.core.FragmentNavigation
import app.core.HiltBaseFragment8
import app.core.ExoPlaybackController
import app.core.RingtoneFragmentCallback
import app.core.setDefaultTouchAction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AllRingtoneFragment : HiltBaseFragment8<FragmentAllRingtoneBinding, FragmentNavigation>() {

    val viewModel: AllRingtoneViewModel by viewModels()
    val lazyCallback = lazy(DialogAction2(this, 0))
    val ringtoneAdapter = FragmentNavigation(this)

    val navArgs: AllRingtoneFragmentArgs by navArgs()
    /**
     * Built on first access, so onPause and onDestroy create it even if no preview was ever
     * played.
     */
    val mediaPlayer by lazy(DialogAction2(this, 2))

    override fun isHomeFragment(): Boolean {
        return (this as Any) is HomeFragment
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_ringtone

    override fun getViewModel(): FragmentNavigation {
        return ringtoneAdapter
    }

    override fun postInit() {
        collectFlow(viewModel.categoriesState.filterNotNull(), RingtoneFragmentCallback(this, 1))
        collectFlow(viewModel.selectedState, RingtoneFragmentCallback(this, 2))
    }

    override fun initView() {
        // The collapsible native ad loads when the navigation argument asks for it or the remote
        // config flag is true; an unset flag reads as false.
        if (navArgs.shouldShowNative || Firebase.remoteConfig.getBoolean("alwaysShowAllRingtone")) {
            loadCollapsibleNative(
                "ADMOB_CollapsibleNative_Chooseringtone", binding.layoutAds
            )
        }
        binding.textViewDone.setDefaultTouchAction {
            (mediaPlayer as ExoPlaybackController?)?.pausePlayback()
            (viewModel.selectedState.value as RingtoneModelV2?)?.let {
                AnalyticsUtils.logEventWithBundle(
                    "hit_9_2",
                    bundleOf("content_id" to it.id.toString())
                )
                // The three callbacks go to downloadRingtone to report progress, a finished
                // download or a failure.
                val onLoading = DialogAction2(this@AllRingtoneFragment, 4)
                val onSuccess = RingtoneFragmentCallback(this@AllRingtoneFragment, 4)
                val onFailure = DialogAction2(this@AllRingtoneFragment, 1)
                // Only ringtones without a local file need to be downloaded first
                if (it.pathRingtoneLocal.isEmpty()) {
                    val handler = CoroutineErrorHandler2(CoroutineExceptionHandler.Key)
                    // Runs in the view model's scope, so the download is cancelled only when the
                    // view model is cleared, not when the view is destroyed.
                    viewModel.viewModelScope.launch(handler) {
                        viewModel.downloadRingtone(it, onLoading, onSuccess, onFailure)
                    }
                } else onSuccess.invoke(it)
            }
        }
        binding.imgBack.setDefaultTouchAction(DialogAction2(this, 3))
    }

    override fun getScreenName(): String {
        return "open_screen_9"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than initView, so recreating the view from the back stack
        // does not reload the categories.
        viewModel.viewModelScope.launch {
            viewModel.getAllRingtoneCategories()
        }
    }

    override fun onDestroy() {
        (mediaPlayer as ExoPlaybackController?)?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        (mediaPlayer as ExoPlaybackController?)?.pausePlayback()
    }
}
