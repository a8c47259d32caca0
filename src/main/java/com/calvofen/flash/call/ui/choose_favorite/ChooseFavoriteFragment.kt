/*
 * Hosts the favorite-category picker and routes the user on to the background preview. onCreate
 * clears any pending selection and starts loading categories, and it requests the default phone
 * config only on first open. postInit turns each uiState emission into a controller rebuild.
 * initView shows a native ad and attaches the controller to the recycler view. It also wires two
 * actions: the subtitle skips to the preview, and the title opens the preview with a random
 * background or a random favorite, but only while a network is connected. Each navigation goes
 * through navigate, which adds the isOnline flag.
 */
package com.calvofen.flash.call.ui.choose_favorite

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel
import com.calvofen.flash.call.utils.MMKVUtils
import com.calvofen.flash.call.utils.setSafeClickListener
import app.core.showNativeAdInContainer
import app.core.AppUtils2
import app.core.AdsViewModel
import app.core.BackgroundViewModel
import app.core.EpoxyListBinding3
import app.core.HiltFragmentBase2
import app.core.PreferencesHolder
import app.core.isNetworkConnected
import app.core.showToastText
import kotlinx.coroutines.launch

class ChooseFavoriteFragment : HiltFragmentBase2<EpoxyListBinding3,AdsViewModel>() {

    /**
     * Created together with the fragment, and handed back as the base class's view model by
     * getViewModel.
     */
    val presenter = AdsViewModel(this)
    private val activityViewModel by activityViewModels<PreviewBackgroundNewViewModel>()
    /**
     * Renames the generated getter, which would otherwise share the JVM signature
     * getFavoriteViewModel() with the public method below.
     */
    @get:JvmName("favoriteViewModelDelegate")
    private val favoriteViewModel by viewModels<BackgroundViewModel>()

    override fun postInit() {
        // The first access to the lazy controller here creates it, bound to this fragment.
        collectFlow(getFavoriteViewModel().uiState) { controller.requestModelBuild() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_choose_favorite

    override fun getViewModel(): AdsViewModel {
        return presenter
    }

    private val controller by lazy {
        ChooseFavoriteController(this)
    }

    override fun initView() {
        activity?.let { AppUtils2.setLightStatusBar(it) }
        this@ChooseFavoriteFragment.showNativeAdInContainer(
            "ADMOB_Native_Choosecate",
            binding.container,
            R.layout.native_ads_choose_cate
        )
        binding.recyclerView.apply {

            setHasFixedSize(true)
            // With no item animator, a selection toggle rebinds the item in place without a change
            // animation.
            itemAnimator = null
            setController(controller)
        }
        binding.subtitleText.setSafeClickListener {
            // Launched in lifecycleScope, so the work is cancelled if the fragment is destroyed
            // before it finishes.
            lifecycleScope.launch {
                // Skip opens the stored favorite, or a random background when none was stored
                // earlier.
                val categoryId = PreferencesHolder.getLastSelectedFavorites()?.id
                    ?: BaseConstants.RANDOM_BACKGROUND_ID
                // Skipping discards any categories the user had marked.
                favoriteViewModel.pendingItems.clear()
                navigate(R.id.previewBackgroundNewFragment, bundleOf(
                    BaseConstants.EXTRA_VIEW_PAGER_POSITION to 0,
                    BaseConstants.EXTRA_VIEW_PAGER_CATEGORY_ID to categoryId
                ))

                // MMKVUtils.setFistOpen is called only after navigation has been requested.
                MMKVUtils.setFistOpen()
            }
        }
        binding.titleText.setSafeClickListener {
            // An empty selection opens a random background, and any selection opens a random
            // favorite. Both open the preview in floating mode and both need a connection, which
            // the Skip action above does not check.
            if(favoriteViewModel.pendingItems.isEmpty()) {
                checkInternet {
                    navigate(R.id.previewBackgroundNewFragment, bundleOf(
                        BaseConstants.EXTRA_VIEW_PAGER_POSITION to 0,
                        BaseConstants.EXTRA_VIEW_PAGER_CATEGORY_ID to BaseConstants.RANDOM_BACKGROUND_ID,
                        BaseConstants.EXTRA_FLOATING to true
                    ))
                }
            } else {
                checkInternet {
                    navigate(R.id.previewBackgroundNewFragment, bundleOf(
                        BaseConstants.EXTRA_VIEW_PAGER_POSITION to 0,
                        BaseConstants.EXTRA_VIEW_PAGER_CATEGORY_ID to BaseConstants.RANDOM_FAVORITE_ID,
                        BaseConstants.EXTRA_FLOATING to true
                    ))
                }
            }
        }
    }

    override fun getScreenName(): String = "open_screen_20"

    private fun navigate(destinationId: Int, args: Bundle) {
        // The preview's arguments require isOnline: the favourite choice opens the online list.
        args.putBoolean("isOnline", true)
        // Every destination reached from this screen gets isOnline set to true, on top of the
        // caller's arguments.
        findNavController().navigate(destinationId, args)
    }

    /** Runs the action when a network is connected; otherwise tells the user there is none. */
    private fun checkInternet(action: () -> Unit) {
        if (requireContext().isNetworkConnected()) action()
        else requireContext().showToastText(getString(R.string.no_connection_internet))
    }

    fun getFavoriteViewModel(): BackgroundViewModel = favoriteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModels() keeps the view model across configuration changes, so after a rotation this
        // call clears the selection the user had made.
        favoriteViewModel.pendingItems.clear()
        lifecycleScope.launch { favoriteViewModel.getAllBackgroundCategory() }
        if(PreferencesHolder.isFirstOpen()) {
            // Runs only when PreferencesHolder reports a first open, so later launches skip the
            // default config request.
            favoriteViewModel.getDefaultConfigPhone()
        }
    }

    override fun onDestroyView() {
        // The controller is lazy at fragment level and outlives the view. Detaching the adapter
        // and cancelling any queued build stops a build from running against a destroyed binding,
        // and a new view reuses the same controller.
        binding.recyclerView.adapter = null
        controller.cancelPendingModelBuild()
        super.onDestroyView()
    }
}
