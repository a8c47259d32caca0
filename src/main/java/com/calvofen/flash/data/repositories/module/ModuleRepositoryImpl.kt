/*
 * Builds a DefaultModel flow from the remote module list. It emits Loading, fetches the modules on
 * the IO dispatcher, and emits Success for the entry whose id is 5. That entry's numeric id
 * strings are parsed, and each of its URLs is passed through appendHttps. Any thrown failure
 * becomes an Error emitted in the collector's context, including a network error or an id string
 * that is not numeric.
 */
package com.calvofen.flash.data.repositories.module

import android.util.Log
import com.calvofen.flash.data.extension.appendHttps
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.module.DefaultModel
import com.calvofen.flash.data.service.api.ColoPhoneApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ModuleRepositoryImpl @Inject constructor(
    private val apiRemote: ColoPhoneApi
) : ModuleRepository {
    override suspend fun getDefaultModule(): Flow<DataState<DefaultModel>> = flow {
        emit(DataState.Loading())
        val data = apiRemote.getAllModule("3").data.data
        Log.e("mm", "getLayoutByIdCategory: $data ")
        // An empty list ends the flow after Loading alone, with neither Success nor Error.
        if (data.isEmpty()) return@flow
        for (item in data) {
            // Each entry with id 5 produces its own Success, so a list without one leaves the
            // collector with only Loading.
            if (item.id == 5) {
                emit(
                    DataState.Success(
                        DefaultModel(
                            item.id,
                            item.idBackground.toInt(),
                            item.idLayout.toInt(),
                            item.icon.appendHttps(),
                            item.urlVideo.appendHttps(),
                            item.urlButtonAccept.appendHttps(),
                            item.urlButtonReject.appendHttps(),
                            item.urlButtonEnd.appendHttps()
                        )
                    )
                )
            }
        }
    }.flowOn(Dispatchers.IO).catch { e ->
        emit(DataState.Error(Exception(e.message.toString())))
    }

}
