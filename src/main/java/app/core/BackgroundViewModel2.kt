/*
 * Holds the state for a ringtone-backed background screen: a state flow that starts in Loading, a
 * slot for at most one running load job, and a set of pending ringtone items.
 */
package app.core

import android.app.Application
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class BackgroundViewModel2(
  private val backgroundUseCaseV2: RingtoneUseCase,
  private val defaultUseCase: ModuleUseCase,
  private val appContext: Application
) :
  BaseModel() {

  val stateFlow = MutableStateFlow<DataState<RingtoneModelV2>>(DataState.Loading())
  private var loadJob: Job? = null
  /**
   * LinkedHashSet drops duplicate items but keeps the order in which they were added.
   */
  private val pendingItems = LinkedHashSet<RingtoneModelV2>()

}
