/*
 * Two flows on the repository that call apiRemote for a table set and turn the reply into Loading,
 * then Success with the whole response, or Error carrying the reply's message. The network call
 * runs on Dispatchers.IO. Because catch sits after flowOn, an exception thrown by the call is
 * emitted as an Error in the collector's context instead of ending the flow.
 */
package com.calvofen.flash.data.repositories.v2.background

// These two calls come from another version of the content API: CallScreenApi has neither
// getAllBackgroundOfAllCate nor getAllCategoryBackground, and there is no CategoriesAllResponse.

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.remote_v2.CategoriesAllResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loading is emitted before the call so a screen can show progress. Any status other than 200
 * becomes an Error rather than an exception.
 */
fun BackgroundRepositoryImpl.getAllBackgroundOfAllCate(tables: String) = flow {
    emit(DataState.Loading(null))
    val deferred = apiRemote.getAllBackgroundOfAllCate(tables)

    val response = deferred
    if (response.status != 200) {
        emit(
            DataState.Error(
                exception = Exception(response.message.toString()),
            )
        )
    } else {
        response.data ?: listOf()

        emit(
            DataState.Success(response),
        )
    }
}.flowOn(Dispatchers.IO).catch { throwable ->
    emit(DataState.Error(Exception(throwable.message)))
}

/**
 * Works the same way, typed as CategoriesAllResponse. For example, a reply with status 404 and
 * message "x" gives Loading, then Error(Exception("x")). A null message gives the text "null".
 */
fun BackgroundRepositoryImpl.getAllCategoryBackground(tables: String): Flow<DataState<CategoriesAllResponse>> = flow {
    emit(DataState.Loading(null))
    val response = apiRemote.getAllCategoryBackground(tables)

    if (response.status != 200) {
        emit(
            DataState.Error(
                exception = Exception(response.message.toString()),
            )
        )
    } else {
        emit(
            DataState.Success(response),
        )
    }
}.flowOn(Dispatchers.IO).catch { throwable ->
    emit(DataState.Error(Exception(throwable.message)))
}
