package com.calvofen.flash.call.ui.pre_view_background_new

import app.core.UrisAvailable
import com.calvofen.flash.call.utils.media.MediaUriStoreUtil
import com.calvofen.flash.call.utils.media.MediaUriTypeUtil
import com.calvofen.flash.call.utils.media.`MediaUriTypeUtil$MediaType`
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Follows the saved gallery uris for as long as the collecting scope lives. */
internal suspend fun initBackgrounds(viewModel: PreviewBackgroundNewViewModel) {
    MediaUriStoreUtil.uriFlow.collect(BackgroundStateCollector(viewModel))
}

/**
 * Loads the backgrounds of every category under the background parent category (remote
 * "CateBackgroundID", as the category list reads it) into the online and home lists.
 */
internal suspend fun getAllBackgroundOnline(viewModel: PreviewBackgroundNewViewModel, errorFirst: Boolean) {
    val defaultCategoryId = "87cf6232-3182-438b-9033-495e41db6285"
    val categoryId = runCatching {
        Firebase.remoteConfig.getString("CateBackgroundID").ifEmpty { defaultCategoryId }
    }.getOrNull() ?: defaultCategoryId
    viewModel.backgroundUseCase.repository
        .getAllBackgroundOfAllCate(categoryId)
        .collect(PreviewBackgroundStateCollector(viewModel))
}

/** Called by PreviewBackgroundStateCollector with a non-empty list, on the default dispatcher. */
internal suspend fun publishOnlineBackgrounds(
    data: List<BackgroundModelV2>,
    viewModel: PreviewBackgroundNewViewModel
) = withContext(Dispatchers.Default) {
    viewModel.onlineBackgroundsState.value = DataState.Success(data.toMutableList())
    viewModel.backgroundsState.value = DataState.Success(data)
}

/** The saved uris as gallery backgrounds, a video or an image each; others are left out. */
internal fun handleUrisAvailable(viewModel: PreviewBackgroundNewViewModel, value: UrisAvailable) {
    val backgrounds = value.uris.filterNotNull().mapNotNull { uri ->
        when (MediaUriTypeUtil.getMediaType(viewModel.context, uri)) {
            `MediaUriTypeUtil$MediaType`.VIDEO -> BackgroundModelV2.transformUriVideoBackground(uri)
            `MediaUriTypeUtil$MediaType`.IMAGE -> BackgroundModelV2.transformUriImageBackground(uri)
            else -> null
        }
    }
    viewModel.localBackgroundsState.value = DataState.Success(backgrounds)
    viewModel.mediaBackgroundsState.value = DataState.Success(backgrounds)
}
