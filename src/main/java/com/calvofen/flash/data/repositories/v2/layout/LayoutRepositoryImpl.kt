/*
 * Loads call-screen layouts from the remote API and publishes them as a flow of DataState: first
 * Loading, then either Error or Success with a cleaned list. Active items go through a local
 * helper that checks both button URLs for presence and a supported extension. An item that fails
 * is kept only in debug builds, carrying its message. The kept items are sorted, and the whole
 * pipeline runs on IO, with any exception turned into Error.
 */
package com.calvofen.flash.data.repositories.v2.layout

import javax.inject.Inject
import android.app.Application
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.calvofen.flash.data.models.remote_v2.LayoutResponse
import app.core.AppConstants
import app.core.CallScreenApi
import app.core.CommonUtils
import app.core.ModelComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LayoutRepository @Inject constructor(
    appContext: Application,
    private val apiRemote: CallScreenApi
) {

    fun getAllLayout(): Flow<DataState<List<LayoutModelV2>>> = flow {
        // Returns an empty string when both button urls are present and supported, else the error message
        fun checkButtonUrls(
            layout: LayoutResponse,
            buildError: (String, String, Set<String>) -> String
        ): String {
            val buttonAccept = layout.customField?.buttonAccept ?: ""
            // Deny falls back to buttonEnd when it is missing, so either field can supply the
            // second button; for example, with no buttonDeny and no buttonEnd it stays empty and
            // the missing-field message is returned.
            var buttonDeny = layout.customField?.buttonDeny ?: ""
            if (buttonDeny.isEmpty()) {
                buttonDeny = layout.customField?.buttonEnd ?: ""
            }
            return if (buttonAccept.isEmpty() || buttonDeny.isEmpty()) {
                "Missing field [buttonAccept, buttonDeny or buttonEnd]"
            } else if (!CommonUtils.matchesPrimaryExtension(buttonAccept) &&
                !CommonUtils.matchesSecondaryExtension(buttonAccept)
            ) {
                // Accept is checked before deny, so when both URLs are bad only the accept error
                // is reported.
                buildError(
                    "urlBtnAccept",
                    CommonUtils.getExtension(buttonAccept),
                    setOf(AppConstants.PRIMARY_EXTENSION, AppConstants.SECONDARY_EXTENSION)
                )
            } else if (!CommonUtils.matchesPrimaryExtension(buttonDeny) &&
                !CommonUtils.matchesSecondaryExtension(buttonDeny)
            ) {
                buildError(
                    "urlBtnDeny or buttonEnd",
                    CommonUtils.getExtension(buttonDeny),
                    setOf(AppConstants.PRIMARY_EXTENSION, AppConstants.SECONDARY_EXTENSION)
                )
            } else {
                ""
            }
        }

        // Loading goes out before the network call so that collectors can show progress.
        emit(DataState.Loading(null))

        val response = apiRemote.getLayoutItems("7d0532ef-2df8-495a-91e6-d541c3bf2e6b")

        // Any status other than 200 ends the flow with an Error built from the response message.
        if (response.status != 200) {
            emit(
                DataState.Error(
                    error = Exception(response.message.toString()),
                )
            )
        } else {
            val metaData = response.metadata
            // Items whose status is false or null are dropped, and a null data list gives Success
            // with an empty list.
            val output: List<LayoutModelV2> = response.data?.filter {
                it.status == true
            }?.map {
                // Check urlBtnAccept, urlBtnDeny for all supported extension
                val msgErr = checkButtonUrls(it) { fnKey: String, fnExtension: String, fnRange: Set<String> ->
                    "Url of $fnKey extension $fnExtension not support. Only support $fnRange"
                }

                // An empty message means the item is valid; otherwise it is kept only in debug
                // with its message attached, and the null returned elsewhere is removed by
                // filterNotNull.
                when (msgErr.isEmpty()) {
                    true -> LayoutModelV2.fromLayoutResponse(it, msgErr)

                    else -> if (AppConstants.isDebug) { // DEBUG mode
                        LayoutModelV2.fromLayoutResponse(it, msgErr)
                    } else null //prevent bad data
                }
            }?.filterNotNull()?.sortedWith(ModelComparator(6)) ?: emptyList()

            emit(
                DataState.Success(output),
            )
        }
    }.flowOn(Dispatchers.IO).catch { throwable ->
        emit(DataState.Error(Exception(throwable.message)))
    }
}
