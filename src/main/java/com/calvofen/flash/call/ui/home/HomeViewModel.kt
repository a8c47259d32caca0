package com.calvofen.flash.call.ui.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.calvofen.flash.call.ui.background.TemplateUseCase
import com.calvofen.flash.data.usecases.FileMediaUseCase
import app.core.PromoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obrolix.BaseViewModel
import java.io.File
import java.net.URL
import javax.inject.Inject

/**
 * Adds no state; besides BaseViewModel it only caches the cross-promo video.
 */
class HomeViewModel @Inject constructor(
    private val fileMediaUseCase: FileMediaUseCase,
    private val templateUseCase: TemplateUseCase
) : BaseViewModel() {

    /** Downloads the promo config's video into the file that DialogPromoFull plays, once. */
    fun fetchVideoPromoToCached(context: Context?) {
        val appContext = context?.applicationContext ?: return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val videoUrl = PromoUtils.getPromoConfig()?.videoUrl
                if (videoUrl.isNullOrEmpty()) return@runCatching
                // The name DialogPromoFull.getPromoVideoFile gives it, where the promo dialog looks.
                val file = File(appContext.cacheDir, videoUrl.substringAfterLast('/'))
                if (file.exists()) return@runCatching
                val part = File(appContext.cacheDir, file.name + ".part")
                URL(videoUrl).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                if (!part.renameTo(file)) part.delete()
            }
        }
    }
}
