/*
 * Holds the ringtone use case and a DataState flow that starts as Loading; the
 * getTemplateByCategory extension fills that flow from the repository.
 */
package com.calvofen.flash.call.ui.all_ringtone.item

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import com.calvofen.flash.data.models.DataState
import obrolix.BaseViewModel
import obrolix.RingtoneUseCaseV2
import kotlinx.coroutines.flow.MutableStateFlow

class TemplateRingtoneViewModel @Inject constructor(val ringtoneUseCaseV2: RingtoneUseCaseV2, @ApplicationContext private val context: Context) :
    BaseViewModel() {
    val uiState = MutableStateFlow<DataState<*>>(DataState.Loading<Any>())
}
