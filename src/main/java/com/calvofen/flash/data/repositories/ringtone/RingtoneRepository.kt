/*
 * Declares flows for ringtone categories, the ringtones of a category and the download of one
 * ringtone. Each result is wrapped in DataState so callers can follow loading, success and
 * failure.
 */
package com.calvofen.flash.data.repositories.ringtone

import android.content.Context
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.RingtoneCategoryModel
import com.calvofen.flash.data.models.RingtoneModel
import kotlinx.coroutines.flow.Flow

interface RingtoneRepository {

    suspend fun getRingtoneByIdCategory(
        context: Context,
        isFetch: Boolean,
        idCategory: Int
    ): Flow<DataState<List<RingtoneModel>>>

    suspend fun getAllCategory(
        isFetch: Boolean,
        packageName: String
    ): Flow<DataState<List<RingtoneCategoryModel>>>

    suspend fun downloadRingtone(ringtone: RingtoneModel): Flow<DataState<RingtoneModel>>
}
