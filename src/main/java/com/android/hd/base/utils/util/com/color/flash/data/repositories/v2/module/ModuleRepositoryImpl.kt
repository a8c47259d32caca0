/*
 * Fetches the default phone config from the remote API for a fixed key and picks the entry with a
 * fixed id. It emits Loading, then Success or Error, with the work on the IO dispatcher.
 */
package com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.module

import app.core.CallScreenApi
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.ConfigDefaultPhoneModelV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class ModuleRepositoryImpl @Inject constructor(
    private val apiRemote: CallScreenApi
) {

    fun getDefaultModule() = flow {
        emit(DataState.Loading())
        val response =
            apiRemote.getDefaultPhoneConfig("bde92931-01a4-4324-89e8-1b32b6ad0f33")
        response.toString()
        val data = response.data?.find {
            it.id == "5631f740-125b-4e0b-a581-b281ac1b4352"
        }

        // A null data list and a list with no matching entry both end here as an Error.
        if (data == null) {
            emit(DataState.Error(Exception("Config null check config default server with id 5631f740-125b-4e0b-a581-b281ac1b4352")))
        } else {
            emit(DataState.Success(ConfigDefaultPhoneModelV2.fromConfigDefaultResponse(data, "")))
        }

    }.flowOn(Dispatchers.IO)
        .catch { e ->
            emit(DataState.Error(Exception(e.message.toString())))
        }

}
