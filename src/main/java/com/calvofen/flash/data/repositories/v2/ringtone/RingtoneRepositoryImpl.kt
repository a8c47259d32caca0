/*
 * Fetches ringtone categories and the ringtones in one category from the remote API, and turns
 * each into a cold Flow of DataState. Each flow emits Loading first, then either Success with a
 * filtered, mapped and sorted list or Error for a non-200 status. Thrown exceptions are also
 * turned into Error. Ringtones get a local path when a matching downloaded file already exists,
 * and a photo check decides whether a release build keeps an item.
 */
package com.calvofen.flash.data.repositories.v2.ringtone

import javax.inject.Inject
import android.app.Application
import app.core.AppConstants
import app.core.CallScreenApi
import app.core.ModelComparator
import app.core.getFileExtension
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryRingtoneModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.calvofen.flash.data.models.remote_v2.RingtoneResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.core.FlashCallHelper

class RingtoneRepository @Inject constructor(
    private val appContext: Application,
    private val apiRemote: CallScreenApi
) {
    /**
     * The request, filtering and sorting run on Dispatchers.IO because of flowOn; a null data list
     * yields Success with an empty list.
     */
    fun getAllCategoryRingtone(): Flow<DataState<List<CategoryRingtoneModelV2>>> {
        return flow {
            emit(DataState.Loading(null))
            val response =
                apiRemote.getRingtoneCategories("00000000-0000-0000-0000-000000000000")
            when (response.status) {
                200 -> {
                    // Unreleased ("new") categories are only shown in debug builds
                    val data = response.data?.asSequence()?.filter {
                        // Inactive categories are always dropped. In release builds an isNew of
                        // null counts as not new, so only an explicit true is hidden.
                        it.status == true &&
                        ((!AppConstants.isDebug && it.isNew != true)
                            || (AppConstants.isDebug))
                    }?.map {
                        CategoryRingtoneModelV2.fromCateRingtoneResponse(it)
                    }?.toList()?.sortedWith(ModelComparator(13))
                        ?: emptyList()
                    emit(DataState.Success(data))
                }
                else -> {
                    // A null message still produces an Error, carrying the text "null".
                    emit(DataState.Error(Exception(response.message.toString()), null))
                }
            }
        }.flowOn(Dispatchers.IO).catch {
            // Placed after flowOn, so this catches failures from the IO-side request and mapping
            // and emits the Error downstream.
            emit(DataState.Error(Exception(it.message), null))
        }
    }

    fun getAllRingtone(categoryId: String): Flow<DataState<List<RingtoneModelV2>>> {
        return flow {
            emit(DataState.Loading(null))
            val response =
                apiRemote.getRingtoneItems(categoryId)
            // For example, with ext "wav" the message reads "Url of ringtone extension wav not
            // support. Only support " followed by the supported set.
            val unsupportedExtensionMessage = { type: String, ext: String, supported: Set<String> ->
                "Url of $type extension $ext not support. Only support $supported"
            }
            when (response.status) {
                200 -> {
                    response.metadata
                    val data = response.data?.asSequence()?.filter {
                        it.status == true
                    }?.map {
                        // The check result goes into the model in both branches, so debug builds
                        // can show why an item failed.
                        when (val photoError = resolvePhotoPath(unsupportedExtensionMessage, it)) {
                            "" -> {
                                val ringtoneTemp = RingtoneModelV2.fromRingtoneResponse(it, "", photoError)
                                // The helper builds the expected file for this ringtone;
                                // pathRingtoneLocal stays empty unless that file is already on
                                // disk.
                                val file = FlashCallHelper.FLOAT_PARSER.getRingtoneFile(
                                    appContext,
                                    ringtoneTemp
                                )
                                ringtoneTemp.copy(
                                    pathRingtoneLocal = if(file.exists()) file.absolutePath else ""
                                )
                            }
                            else -> {
                                // Ringtones with an invalid photo URL are kept only in debug builds
                                if(AppConstants.isDebug) {
                                    val ringtoneTemp = RingtoneModelV2.fromRingtoneResponse(it, "", photoError)
                                    val file = FlashCallHelper.FLOAT_PARSER.getRingtoneFile(
                                        appContext,
                                        ringtoneTemp
                                    )
                                    ringtoneTemp.copy(
                                        pathRingtoneLocal = if (file.exists()) file.absolutePath else ""
                                    )
                                } else null
                            }
                        }
                    }?.filterNotNull()?.toList()?.sortedWith(ModelComparator(14))
                        ?: emptyList()
                    emit(DataState.Success(data))
                }
                else -> {
                    emit(DataState.Error(Exception(response.message.toString())))
                }
            }
        }.flowOn(Dispatchers.IO).catch {
            emit(DataState.Error(Exception(it.message)))
        }
    }

    // Returns "" when the photo URL has a supported audio extension, otherwise an error message
    private fun resolvePhotoPath(unsupportedExtensionMessage: (String, String, Set<String>) -> String,
                                 it: RingtoneResponse):String {
        // A null photo is treated like an empty one and reported as missing.
        return (it.photo ?: "").let { photoPath ->
            if(photoPath.isEmpty()) {
                "Missing field ringtone in [urlPhoto]"
            } else {
                photoPath.let { urlEncoded ->
                    val found = AppConstants.audioExtensions.any { ext ->
                        urlEncoded.lowercase().contains(ext)
                    }
                    if (found) ""
                    else {
                        // Only on a failed match is an extension pulled out, purely to fill in the
                        // error message.
                        val ext = urlEncoded.getFileExtension()
                        unsupportedExtensionMessage("ringtone", ext, AppConstants.audioExtensions)
                    }
                }
            }
        }
    }


}
