/*
 * Groups three ringtone operations behind one injected use case: listing categories, listing the
 * ringtones in a category, and downloading one ringtone. Each method forwards its arguments to the
 * repository and returns the repository's DataState flow without mapping it.
 */
package com.calvofen.flash.data.usecases

import android.content.Context
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.RingtoneCategoryModel
import com.calvofen.flash.data.models.RingtoneModel
import com.calvofen.flash.data.repositories.ringtone.RingtoneRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RingtoneUseCase @Inject constructor(private val repo: RingtoneRepository) : BaseUseCase() {

    /**
     * packageName goes to the repository along with isFetch, and this use case inspects neither
     * value.
     */
    suspend fun getAllCategory(isFetch: Boolean,packageName:String): Flow<DataState<List<RingtoneCategoryModel>>> =
        repo.getAllCategory(isFetch,packageName)

    suspend fun getRingtoneByIdCategory(
        context: Context,
        isFetch: Boolean,
        idCategory: Int
    ): Flow<DataState<List<RingtoneModel>>> =
        repo.getRingtoneByIdCategory(context, isFetch, idCategory)

    /**
     * The emitted RingtoneModel comes from the repository, not from the argument passed in.
     */
    suspend fun downloadRingtone(ringtone: RingtoneModel): Flow<DataState<RingtoneModel>> =
        repo.downloadRingtone(ringtone)


}
