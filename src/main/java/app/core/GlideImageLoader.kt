/*
 * Builds a Glide image request for an Epoxy preload item, and kind decides which item model type
 * the model is cast to. Both branches prefer urlTemp and fall back to urlPhoto when urlTemp is
 * empty. Both cache only source data on disk, skip the memory cache and decode as RGB_565. The
 * view data is cast but never read.
 */
package app.core

import com.airbnb.epoxy.preload.ViewData
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calvofen.flash.call.ItemTemplateHomeModel
import com.calvofen.flash.call.ItemTemplateModel

class GlideImageLoader(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(manager: Any?, model: Any?, viewData: Any?): Any {
        val requestManager = manager as RequestManager
        // Kind 0 casts to ItemTemplateModel and any other kind casts to ItemTemplateHomeModel, so
        // a mismatched kind throws ClassCastException.
        return when (kind) {
            0 -> {
                val item = model as ItemTemplateModel
                viewData as ViewData<*>
                val url = item.urlTemp
                requestManager
                    .load(if (url.length == 0) item.urlPhoto else url)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(true)
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
            }

            else -> {
                val item = model as ItemTemplateHomeModel
                viewData as ViewData<*>
                val url = item.urlTemp
                requestManager
                    .load(if (url.length == 0) item.urlPhoto else url)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(true)
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
            }
        }
    }
}
