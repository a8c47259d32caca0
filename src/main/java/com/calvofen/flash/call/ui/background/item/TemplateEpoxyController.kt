/*
 * Builds the model list for a three-span template grid: one header row followed by one
 * ItemTemplateModel per background in the fragment's template state. buildModels takes a snapshot
 * of templateViewModel.templateState each time the fragment requests a rebuild, and item rows come
 * only from a success value. Each item's click listener logs an analytics event and then navigates
 * to the background preview through the parent BackgroundFragment.
 */
package com.calvofen.flash.call.ui.background.item

import android.view.View
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ItemHeaderBindingModel_
import com.calvofen.flash.call.ItemTemplateModel
import com.calvofen.flash.call.ui.background.BackgroundFragment
import com.calvofen.flash.data.models.MediaType
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import app.core.AnalyticsUtils
import app.core.BackgroundPreviewDirections
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import app.core.ImageBindingBase2
import app.core.EpoxyPreloadUtils
import kotlinx.coroutines.flow.asStateFlow

class TemplateEpoxyController(
    private val fragment: TemplateItemFragment,
) : EpoxyController() {
    companion object {
        /**
         * Returns 3 whatever the size, position and total are, so the header fills a full row of
         * three spans.
         */
        private fun spanSize(size: Int, position: Int, total: Int) = 3

        private fun unbindModel(model: ItemTemplateModel, holder: DataBindingHolder) {
            holder.dataBinding.let { viewBinding ->
                when (viewBinding) {
                    is ImageBindingBase2 -> {
                        runCatching { }
                    }

                    else -> {}
                }
            }
        }

        /**
         * Does nothing unless the fragment's parent is a BackgroundFragment. When it is, it logs
         * the background id and parent id as strings and then navigates from the
         * backgroundFragment destination to the preview, passing the clicked model.
         */
        fun onItemClick(
            v: BackgroundModelV2,
            fragment: TemplateItemFragment,
            view: View
        ) {
            v.toString()
            (fragment.parentFragment as? BackgroundFragment)?.let { backgroundFragment ->
                AnalyticsUtils.logEventWithBundle(
                    "hit_15_2",
                    bundleOf(
                        "content_id" to v.id.toString(),
                        "category_id" to v.parentId.toString()
                    )
                )
                backgroundFragment.adapter.navigateWhenResumed(
                    R.id.backgroundFragment,
                    BackgroundPreviewDirections(v)
                )
            }
        }

        /**
         * The Epoxy id is the background's id as text, so two backgrounds with the same id would
         * share one model id during diffing.
         */
        private fun createItemModel(
            fragment: TemplateItemFragment,
            index: Int,
            it: BackgroundModelV2
        ): EpoxyModel<*> {
            return ItemTemplateModel()
                .id("${it.id}")
                .isVideo(it.type === MediaType.VIDEO)
                .isPro(it.isPro)
                .errMess("")
                .isGif(it.type == MediaType.GIF)
                .urlTemp(it.thumbnail)
                .urlPhoto(it.photo)
                .clickItem(View.OnClickListener { view -> onItemClick(it, fragment, view) })
                .onUnbind { model, holder -> unbindModel(model, holder) }
        }
    }

    override fun buildModels() {
        add(
            ItemHeaderBindingModel_()
                .id("header")
                .spanSizeOverride(::spanSize)
        )

        // Reads the state's current value instead of collecting it, so a rebuild shows whatever
        // the flow holds at that moment.
        val list = fragment.templateViewModel.templateState.value.valueSuccessOrNull()
        EpoxyPreloadUtils.buildModelsWithIndex(this, list) { i, it ->
            createItemModel(fragment, i, it)
        }
    }
}
