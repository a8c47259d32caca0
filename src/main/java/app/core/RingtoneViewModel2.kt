/*
 * Exposes the ringtone list state, starting as Loading, and the selected ringtone, starting null,
 * as observable state flows.
 */
package app.core

import android.content.Context

import com.calvofen.flash.data.models.DataState

import kotlinx.coroutines.flow.MutableStateFlow

class RingtoneViewModel2(
    val context: Context,
    val useCase: UseCaseV2
) : BaseModel() {

    val ringtonesState = MutableStateFlow<DataState<Any>>(DataState.Loading())
    val selectedState = MutableStateFlow<Any?>(null)

}
