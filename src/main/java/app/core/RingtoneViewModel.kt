/*
 * View model holding a ringtone use case and a data state flow that starts as Loading.
 */
package app.core

import android.content.Context
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.flow.MutableStateFlow

class RingtoneViewModel(
    val context: Context,
    val ringtoneUseCaseV2: RingtoneUseCase
) : BaseModel() {
    val state = MutableStateFlow<DataState<Any>>(DataState.Loading())
}
