/*
 * Exposes background categories and backgrounds as cold flows: each flow hands its own collector
 * to a fetch helper, runs that work on the IO dispatcher, and routes any upstream exception to a
 * matching error-emitting helper.
 */
package com.calvofen.flash.data.repositories.v2.background

import android.app.Application
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import app.core.CallScreenApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BackgroundRepositoryImpl(internal val application: Application, internal val apiRemote: CallScreenApi) :
    BackgroundRepository {

    /**
     * Nothing runs until the flow is collected, and because catch follows flowOn, the error helper
     * emits in the collector's context rather than on IO.
     */
    override fun getCategoryBackgrounds(parentId: String): Flow<DataState<List<CategoryBackgroundModelV2>>> =
        flow { fetchAllCategoryBackground(parentId, this) }
            .flowOn(Dispatchers.IO)
            .catch { emitAllCategoryBackgroundError(it) }

    override fun getAllBackgroundOfAllCate(parentId: String): Flow<DataState<List<BackgroundModelV2>>> =
        flow { fetchAllBackgroundOfAllCate(parentId, this) }
            .flowOn(Dispatchers.IO)
            .catch { emitAllBackgroundOfAllCateError(it) }
}
