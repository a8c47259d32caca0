package app.core

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import obrolix.BackgroundUseCaseV2

import kotlinx.coroutines.flow.MutableStateFlow

class BackgroundViewModel(val useCase: BackgroundUseCaseV2) : BaseModel() {
    /**
     * Holds Loading until the collector publishes its first state.
     */
    val uiState = MutableStateFlow<DataState<List<CategoryBackgroundModelV2>>>(DataState.Loading())

    /** The categories picked on the favourite choice, in the order picked, each once. */
    val pendingItems = LinkedHashSet<CategoryBackgroundModelV2>()
}
