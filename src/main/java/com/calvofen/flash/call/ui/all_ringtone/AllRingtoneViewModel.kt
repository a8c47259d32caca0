/*
 * Holds ringtone list, category and selection state as StateFlows, and downloads a ringtone to
 * local storage. Categories arrive by collecting the repository flow and keeping only successful
 * results. Downloads report progress through three caller callbacks instead of a flow.
 */
package com.calvofen.flash.call.ui.all_ringtone

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context

import com.android.hd.base.utils.util.DownloadUtil
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryRingtoneModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.calvofen.flash.data.repositories.v2.ringtone.RingtoneRepository

import obrolix.BaseViewModel
import obrolix.RingtoneFileHelper
import obrolix.RingtoneUseCaseV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class AllRingtoneViewModel @Inject constructor(private val ringtoneUseCaseV2: RingtoneUseCaseV2, @ApplicationContext val context: Context): BaseViewModel() {
    val ringtonesState = MutableStateFlow<DataState<List<RingtoneModelV2>?>>(DataState.Loading())
    /**
     * Null means no successful category load has arrived yet, whereas ringtonesState starts as
     * Loading.
     */
    val categoriesState = MutableStateFlow<DataState<List<CategoryRingtoneModelV2>?>?>(null)
    /** The ringtone picked in the list, or null while none is. */
    val selectedState = MutableStateFlow<RingtoneModelV2?>(null)
    suspend fun downloadRingtone(
        ringtone: RingtoneModelV2,
        onLoading: () -> Any?,
        onSuccess: (RingtoneModelV2) -> Unit,
        onFailure: () -> Any?
    ) {
        val localFile = RingtoneFileHelper.getLocalFile(context, ringtone)
        onLoading()
        // Only the transfer runs on the IO dispatcher, so onLoading and the result callbacks run
        // in the caller's context.
        val downloaded = withContext(Dispatchers.IO) {
            DownloadUtil.downloadFile(ringtone.pathRingtoneOnline, localFile)
        }
        // Success needs both a true return and an existing file; onSuccess receives a copy with
        // pathRingtoneLocal set to that file's absolute path.
        if (downloaded && localFile.exists()) {
            onSuccess(ringtone.copy(pathRingtoneLocal = localFile.absolutePath))
        } else {
            onFailure()
        }
    }
    /**
     * Suspends for as long as the repository flow emits, and Loading or error states leave
     * categoriesState untouched.
     */
    suspend fun getAllRingtoneCategories() {
        (ringtoneUseCaseV2.repository as RingtoneRepository).getAllCategoryRingtone().collect { state ->
            when (state) {
                is DataState.Success<*> -> {
                    categoriesState.value = state
                }
                else -> {}
            }
        }
    }
}
