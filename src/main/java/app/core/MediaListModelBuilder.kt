/*
 * Fills an Epoxy controller with a full-width header, one cell per distinct MediaModel from the
 * fragment's mediaItems, and a trailing add cell, in that order. buildModels only forwards to
 * onItemBound, so both entry points produce the same list.
 */
package app.core

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calvofen.flash.call.ItemMediaAddBindingModel
import com.calvofen.flash.call.ItemMediaModel
import com.calvofen.flash.call.ItemSelectImageOrVideoModel
import com.calvofen.flash.call.ui.gallery.media_type.MediaItemFragment
import com.calvofen.flash.data.models.MediaModel
import java.text.SimpleDateFormat

class MediaListModelBuilder(val fragment: MediaItemFragment) : ItemCallback, EpoxyRecyclerView.ModelBuilderCallback {

    override fun buildModels(controller: EpoxyController) = onItemBound(controller)


    override fun onItemBound(controller: EpoxyController) {
        var titleTime = ""
        val header = ItemSelectImageOrVideoModel()
        header.id("header")
        // The header spans the whole row.
        header.spanSizeOverride { _, _, _ -> 3 }
        controller.add(header)
        // distinct drops equal duplicates first, then filterIsInstance discards anything that is
        // not a MediaModel.
        for (media in fragment.mediaItems.distinct().filterIsInstance<MediaModel>()) {
            val timeString = SimpleDateFormat("dd/MM/yyyy").format(media.timeCreated)
            if (timeString != titleTime) {
                titleTime = timeString
            }
            val item = ItemMediaModel()
            // The id joins path, display name and id so Epoxy can tell cells apart across
            // rebuilds; for example path "/a", name "b.mp4" and id 7 give "/ab.mp47".
            item.id("${media.path}${media.displayName}${media.id}")
            val path = media.path
            item.pathMedia = path
            // With the header taking 3 to fill a row, each media cell takes one third of it.
            item.spanSizeOverride { _, _, _ -> 1 }
            // typeFile 1 marks the cell as a video; any other value gives false, never null.
            val isVideo: Boolean? = media.typeFile == 1
            item.isVideo = isVideo
            val clickListener = DispatchClickListener(
                8,
                fragment,
                media
            )
            item.clickItem = clickListener
            controller.add(item)
        }

        val addItem = ItemMediaAddBindingModel()
        addItem.id("add_media")
        val addClickListener = com.facebook.internal.ClickDispatcher(fragment, 22)
        addItem.clickItem = addClickListener
        controller.add(addItem)

    }



}
