package com.calvofen.flash.call.ui.background.item

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.OooOOO0
import com.bumptech.glide.Glide
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ItemTemplateModel
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel
import com.calvofen.flash.call.utils.extensions.GlideDoPreload
import com.calvofen.flash.call.utils.extensions.GlideViewMetadata
import com.calvofen.flash.call.utils.extensions.GlideViewSignature
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import app.core.DataStateViewModel
import app.core.FragmentNavigation
import app.core.HiltItemFragment
import app.core.ImagePreloadRequest
import app.core.ModelPreloader
import app.core.PreloadErrorHandler
import app.core.RecyclerBinding2
import app.core.getMaxPreloadDistance
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shows background templates in a list with image preloading; the background view model is shared
 * with the host activity.
 */
class TemplateItemFragment :
    HiltItemFragment<RecyclerBinding2, FragmentNavigation>() {

    val templateViewModel: DataStateViewModel by viewModels()
    private val backgroundViewModel: PreviewBackgroundNewViewModel by activityViewModels()

    override val navigator = FragmentNavigation(this)

    init {
        System.currentTimeMillis()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so rebuilding the view does not restart the
        // online load.
        backgroundViewModel.loadAllBackgroundsOnline()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_background_item

    override fun screenName(): String? = null

    override fun observeViewModel() {
        observeWhenStart(
            backgroundViewModel.selectBackgroundsFlow(true),
            BackgroundListCollector(this)
        )
        // Any state change triggers a rebuild; the controller reads the current state itself, so
        // the emitted value is not used.
        observeWhenStart(
            templateViewModel.state.asStateFlow()
        ) { epoxyController.requestModelBuild() }
    }

    override fun setupRecyclerView() {
        viewBinding!!.rvTemplate.setController(epoxyController)
        val recyclerView = viewBinding!!.rvTemplate
        val context = requireContext()
        val controller = epoxyController
        // Image preloading can be switched off remotely; failures are only reported
        if (!Firebase.remoteConfig.getBoolean("DisableFeaturePreloading")) {
            runCatching {
                // Falls back to a distance of 5 when the lookup throws or yields null.
                val maxPreloadDistance = runCatching { getMaxPreloadDistance(context) }.getOrNull() ?: 5
                val requestManager = Glide.with(recyclerView)
                val preloader = ModelPreloader(
                    ItemTemplateModel::class.java,
                    listOf(
                        R.id.ivImage
                    ),
                    GlideViewMetadata,
                    GlideViewSignature,
                    GlideDoPreload(ImagePreloadRequest(1))
                )
                OooOOO0.OooO00o(
                    recyclerView,
                    controller,
                    requestManager,
                    maxPreloadDistance,
                    PreloadErrorHandler(0),
                    preloader
                )
            }.onFailure {
                Firebase.crashlytics.recordException(it)
            }
        }

        // Items never change the list's own size, and with no item animator a model rebuild swaps
        // items without change animations.
        viewBinding!!.rvTemplate.setHasFixedSize(true)
        viewBinding!!.rvTemplate.setItemAnimator(null)
    }

    private val gridSpanLazy by lazy {
        3
    }

    /**
     * Created on first use and kept for the fragment's life, so the same controller is reattached
     * when the view is rebuilt.
     */
    private val epoxyController by lazy {
        TemplateEpoxyController(this@TemplateItemFragment)
    }
}
