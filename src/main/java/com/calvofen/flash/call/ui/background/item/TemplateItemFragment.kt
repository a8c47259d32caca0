/*
 * Shows the templates of one background category as a grid, using TemplateEpoxyController to build
 * the rows. onCreate asks the activity-scoped PreviewBackgroundNewViewModel to load backgrounds
 * online. postInit collects that model's selected backgrounds into a CategoryFilterCallback and
 * requests a model rebuild on every templateState emission. initView attaches the controller and
 * adds a Glide image preloader unless remote config turns preloading off. The controller is
 * created lazily and reads templateViewModel directly, so it stays tied to this fragment instance.
 */
package com.calvofen.flash.call.ui.background.item

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.addGlidePreloader
import com.airbnb.epoxy.glidePreloader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ItemTemplateModel
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import app.core.ContextErrorHandler
import app.core.EpoxyPreloadUtils
import app.core.FragmentNavigation
import app.core.GlideImageLoader
import app.core.HiltItemFragment
import app.core.RecyclerBinding2
import app.core.TemplateArgumentProvider
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2

class TemplateItemFragment :
    HiltItemFragment<RecyclerBinding2, FragmentNavigation>() {

    val templateViewModel: TemplateItemViewModel by viewModels()
    /**
     * Scoped to the activity, so every page that creates this fragment calls
     * loadAllBackgroundsOnline on the same instance.
     */
    private val backgroundViewModel: PreviewBackgroundNewViewModel by activityViewModels()

    val navigator = FragmentNavigation(this)

    override fun getViewModel() = navigator

    /** The category this page shows (argument "CATEGORY"). */
    val categoryModel by lazy { TemplateArgumentProvider(this, 0).invoke() as CategoryBackgroundModelV2? }

    init {
        System.currentTimeMillis()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backgroundViewModel.loadAllBackgroundsOnline()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_background_item

    override fun getScreenName(): String? = null

    override fun postInit() {
        collectFlow(
            backgroundViewModel.selectBackgroundsFlow(true),
            CategoryFilterCallback(this)
        )
        // Each emission triggers a full rebuild, and the controller then reads the latest state
        // value.
        collectFlow(
            templateViewModel.templateState
        ) { epoxyController.requestModelBuild() }
    }

    override fun initView() {
        binding.recyclerView.setController(epoxyController)
        val recyclerView = binding.recyclerView
        val context = requireContext()
        val controller = epoxyController
        // Image preloading can be switched off remotely; failures are only reported
        if (!Firebase.remoteConfig.getBoolean("DisableFeaturePreloading")) {
            runCatching {
                // Falls back to 5 items when getPreloadCount throws or returns null.
                val maxPreloadDistance = runCatching { EpoxyPreloadUtils.getPreloadCount(context) }.getOrNull() ?: 5
                val requestManager = Glide.with(recyclerView)
                // Preloads only the ivImage view of each ItemTemplateModel row. GlideImageLoader
                // builds each request, and the result is cast to a RequestBuilder.
                val preloader = glidePreloader<ItemTemplateModel>(
                    listOf(
                        R.id.ivImage
                    )
                ) { manager, model, viewData -> GlideImageLoader(0).invoke(manager, model, viewData) as RequestBuilder<*> }
                // Any exception thrown while setting up the preloader is sent to Crashlytics, and
                // the list keeps working without preloading.
                recyclerView.addGlidePreloader(
                    controller,
                    requestManager,
                    maxPreloadDistance,
                    ContextErrorHandler(0),
                    preloader
                )
            }.onFailure {
                Firebase.crashlytics.recordException(it)
            }
        }

        // With a fixed size and no item animator, model rebuilds replace rows in place without
        // change animations.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemAnimator(null)
    }

    private val gridSpanLazy by lazy {
        3
    }

    /**
     * Created lazily on first access, which happens in initView when the controller is set on the
     * RecyclerView.
     */
    val epoxyController by lazy {
        TemplateEpoxyController(this@TemplateItemFragment)
    }
}
