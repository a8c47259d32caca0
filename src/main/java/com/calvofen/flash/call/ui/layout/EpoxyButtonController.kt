/*
 * Builds the selectable list of call layouts for the edit-layout screen from the view model's
 * current layout state, one item per layout. Each item draws the layout thumbnail over the
 * fragment's current background and is marked selected when its id matches the fragment's
 * selectedLayout. A click stores that layout as selected, shows it in the preview at once, then
 * requests a model rebuild so the highlight moves. Images loaded by Glide are cleared when an item
 * is unbound.
 */
package com.calvofen.flash.call.ui.layout

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import app.core.RoundedImageBinding
import app.core.EpoxyPreloadUtils
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.calvofen.flash.call.ItemLayoutBindingModel
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import kotlinx.coroutines.flow.asStateFlow

class EpoxyButtonController(private val fragment: EditLayoutFragment) : EpoxyController() {

    companion object {
        private fun createLayoutItem(
            fragment: EditLayoutFragment,
            i: Int,
            layoutModelV2: LayoutModelV2
        ) = ItemLayoutBindingModel().apply {
            // The list position is the item id, so ids stay tied to a layout only while the list
            // order stays the same.
            id(i)
            pathMedia(layoutModelV2.thumbnail)
            isPro(layoutModelV2.isPro)
            backgroundPhoto(fragment.currentBackgroundModel.urlPhoto)
            backgroundThumb(fragment.currentBackgroundModel.thumbnail)
            errorMess("")

            // Matching by id rather than by instance lets a layout seeded from settings highlight
            // its entry in the list.
            isSelect(
                fragment.selectedLayout?.id == layoutModelV2.id
            )

            clickItem(View.OnClickListener {
                // Uses the layout this model was built from, so the selection matches the
                // layout that is applied.
                val clickedItem = layoutModelV2

                fragment.selectedLayout = clickedItem

                // UI ngay (không chờ delay)
                fragment.applyLayout(layoutModelV2)

                // Rebuild model để cập nhật trạng thái selected.
                fragment.binding.vibrateList.requestModelBuild()
            })
            onUnbind { model, holder -> releaseThumbnail(model, holder) }
        }

        // Giải phóng ảnh đã load bằng Glide khi item bị unbind.
        private fun releaseThumbnail(
            model: ItemLayoutBindingModel?,
            holder: DataBindingHolder
        ) {
            val binding: ViewDataBinding = holder.dataBinding
            // Bindings of any other type are skipped, and runCatching swallows any failure while
            // clearing the image.
            val roundedBinding = binding as? RoundedImageBinding
            roundedBinding?.let {
                val imageView = it.imageSecond
                runCatching {
                    Glide.with(imageView).clear(imageView)
                    imageView.setImageDrawable(null)
                }
            }
        }
    }

    override fun buildModels() {
        // Reads the flow's current value directly, so a null or non-success state gives a null
        // list here.
        val listLayout =
            fragment.viewModel.layoutState.asStateFlow().value?.valueSuccessOrNull()

        EpoxyPreloadUtils.buildModelsWithIndex(this, listLayout) { i, layoutModelV2 ->
            createLayoutItem(fragment, i, layoutModelV2)
        }
    }
}
