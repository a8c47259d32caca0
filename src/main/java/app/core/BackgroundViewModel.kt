package app.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvofen.flash.call.ui.choose_favorite.DefaultConfigCollector
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import obrolix.BackgroundUseCaseV2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class BackgroundViewModel @Inject constructor(
    val useCase: BackgroundUseCaseV2,
    private val defaultUseCase: ModuleUseCase,
    val appContext: Application
) : BaseModel() {
    /**
     * Holds Loading until the collector publishes its first state.
     */
    val uiState = MutableStateFlow<DataState<List<CategoryBackgroundModelV2>>>(DataState.Loading())

    /** The categories picked on the favourite choice, in the order picked, each once. */
    val pendingItems = LinkedHashSet<CategoryBackgroundModelV2>()

    /** Fetches the server's default phone setting; DefaultConfigCollector stores it. */
    fun getDefaultConfigPhone() {
        viewModelScope.launch {
            defaultUseCase.moduleRepository.getDefaultModule().collect(DefaultConfigCollector(this@BackgroundViewModel))
        }
    }
}
