/*
 * Loads every background under one parent category. It fetches the category list, keeps the active
 * categories and builds one flow per category; that flow fetches the category's items, validates
 * each one and maps it to a model. The per-category flows run on the IO dispatcher and turn any
 * exception into an error state. combine merges their successful lists into one Success on the
 * caller's collector once no category is still loading. validateBackground returns an empty string
 * for a valid item or a bracketed error text.
 */
package com.calvofen.flash.data.repositories.v2.background

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.calvofen.flash.data.models.remote_v2.BackgroundResponse
import app.core.AppConstants
import app.core.BackgroundFileHelper
import app.core.ModelComparator
import app.core.containsBlacklistedKeyword
import app.core.getFileExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun BackgroundRepositoryImpl.fetchAllBackgroundOfAllCate(
    parentOfCateID: String,
    collector: FlowCollector<DataState<List<BackgroundModelV2>>>
) {
    collector.emit(DataState.Loading(null))
    val categoriesResponse = apiRemote.getBackgroundCategories(parentOfCateID)
    // A status other than 200 ends the fetch with an Error built from the response message, so the
    // caller never receives a Success.
    val list = categoriesResponse.takeIf { it.status == 200 } ?: run {
        collector.emit(DataState.Error(Exception(categoriesResponse.message.toString())))
        return
    }
    // Outside debug builds, categories flagged isNew are hidden, while in debug every active
    // category passes; for example, status=true with isNew=true is kept only when isDebug is set.
    val finalList =
        list.data
            ?.filter { it.status == true && (!AppConstants.isDebug && it.isNew != true || AppConstants.isDebug) }
            ?.sortedWith(ModelComparator(1))
            ?: emptyList()
    val categories =
        finalList.map { CategoryBackgroundModelV2.fromBackgroundResponse(it) }

    // Each flow is cold, so no item request is sent until combine collects it below.
    val flows = categories.map { category ->
        flow<DataState<List<BackgroundModelV2>>> {
            emit(DataState.Loading(null))
            val resp = apiRemote.getBackgroundItems(category.id)
            // A failed item request marks only this category as Error, and the merged result later
            // skips it.
            val rResp = resp.takeIf { it.status == 200 } ?: run {
                emit(DataState.Error(Exception(resp.message.toString())))
                return@flow
            }
            rResp.metadata
            val finalListData =
                rResp.data?.filter { it.status == true }?.map {
                    val errorLogMsg = validateBackground(::wrongFormatMessage, it)
                    // An empty message means the item passed validation.
                    if (errorLogMsg == "") {
                        val model = BackgroundModelV2.fromBackgroundResponse(
                            it,
                            pathVideoLocal = "",
                            errorMess = errorLogMsg
                        )
                        val bgFile =
                            BackgroundFileHelper.FLOAT_PARSER.getBackgroundFile(application, model)
                        // pathVideoLocal holds the local file path only for a video whose file
                        // already exists, otherwise "".
                        model.copy(
                            pathVideoLocal = if (model.isVideo() && bgFile.exists()) bgFile.absolutePath else "",
                        )
                    } else if (AppConstants.isDebug) {
                        // Debug builds keep invalid items too, carrying the validation text in
                        // errorMess.
                        val model = BackgroundModelV2.fromBackgroundResponse(
                            it,
                            pathVideoLocal = "",
                            errorMess = errorLogMsg
                        )
                        val bgFile =
                            BackgroundFileHelper.FLOAT_PARSER.getBackgroundFile(application, model)
                        model.copy(
                            pathVideoLocal = if (model.isVideo() && bgFile.exists()) bgFile.absolutePath else "",
                        )
                    } else {
                        // Outside debug builds, invalid items become null and are removed by
                        // filterNotNull.
                        null
                    }
                }?.filterNotNull()?.sortedWith(ModelComparator(0))
                    ?: emptyList()
            emit(DataState.Success(finalListData))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(DataState.Error(Exception(e.message)))
        }
    }
    // An empty category list gets an empty Success directly instead of going through combine.
    if (flows.isEmpty()) {
        collector.emit(DataState.Success(emptyList()))
        return
    }
    val combinedFlow = combine(
        flows
    ) { categoryResults ->
        val hasLoading = categoryResults.any { it is DataState.Loading }
        // While any category is still Loading nothing is emitted; for example, with three
        // categories where two have succeeded and one is loading, the collector keeps waiting.
        if (hasLoading) {
        } else {
            val allPhotos = mutableListOf<BackgroundModelV2>()
            categoryResults.forEach { result ->
                when (result) {
                    is DataState.Success -> {
                        allPhotos.addAll(result.data)
                    }

                    is DataState.Loading -> {}
                    is DataState.Error -> {}
                }
            }
            // Categories that ended in Error add nothing, so this list can hold items from only
            // some categories.
            collector.emit(DataState.Success(allPhotos))
        }
    }
    // Collecting drives all the category flows and suspends until they all complete.
    combinedFlow.collect()
}


/**
 * The checks run in order: a missing thumbnail or photo, a video URL containing no listed video
 * extension, and a thumbnail equal to the photo. The item then passes only when
 * containsBlacklistedKeyword is true for both the photo and the thumbnail; any other case yields a
 * wrong-format message for urlPhoto.
 */
private fun validateBackground(
    errorFunction: (String, String, Set<String>) -> String,
    response: BackgroundResponse
): String {
    val urlVideo = response.customField?.urlVideo ?: ""
    val urlPhoto = response.photo ?: ""
    val thumbnail = response.thumbnail ?: ""
    return if (thumbnail.isEmpty() || urlPhoto.isEmpty()) {
        "[Missing (thumbnail, photo)]"
    } else if (urlVideo.isNotEmpty()
        && AppConstants.videoExtensions.none { extension ->
            urlVideo.lowercase().contains(extension)
        }
    ) {
        errorFunction("urlVideo", getFileExtension(urlVideo), AppConstants.videoExtensions)
    } else if(thumbnail == urlPhoto && thumbnail.isNotEmpty()) {
        "[Missing thumbnail]"
    }
    else if (containsBlacklistedKeyword(urlPhoto) && containsBlacklistedKeyword(thumbnail)) {
        ""
    } else {
        errorFunction(
            "urlPhoto", getFileExtension(urlPhoto), AppConstants.imageExtensions
        )
    }
}


/**
 * Builds the bracketed text stored in errorMess; for example, field urlPhoto with extension gif
 * gives "[Wrong format urlPhoto  gif ]", keeping the double space.
 */
internal fun wrongFormatMessage(
    field: String, actual: String, required: Set<String>
) = "[Wrong format $field  $actual ]"
