/*
 * Republishes each data state it receives on the view model's uiState. A successful category list
 * is reordered first: categories saved in preferences go first, and then the trending category is
 * moved to the very front. Loading and error states pass through unchanged.
 */
package app.core

import com.calvofen.flash.call.ui.choose_favorite.CategoryTrendingFilter
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2

import kotlinx.coroutines.flow.FlowCollector

class BackgroundListCollector(
    val viewModel: BackgroundViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every emitted value must be a DataState; any other value fails this cast.
        val state = value as DataState<*>
        when (state) {
            is DataState.Success<*> -> {
                var list = state.data as List<CategoryBackgroundModelV2>
                try {
                    val mutable = list.toMutableList()
                    val saved = PreferencesHolder.getCategoryBackgrounds()
                    // For example, list [A,B,C,D] with saved [D,B,X] gives matches [D,B], since X
                    // is not in the list. Removing them leaves [A,C], and inserting the reversed
                    // matches gives [B,D,A,C].
                    val matches = saved.filter { list.contains(it) }.toMutableList()
                    mutable.removeAll { it in matches }
                    mutable.addAll(0, matches.reversed())
                    list = mutable
                } catch (e: Exception) {
                    // on failure the list keeps its original order
                }
                // This reorder runs even when the saved-order step above failed: the trending
                // category goes first.
                viewModel.uiState.value = DataState.Success(
                    list.toMutableList().moveMatchingToFront(CategoryTrendingFilter)
                )
            }
            else -> viewModel.uiState.value = state as DataState<List<CategoryBackgroundModelV2>>
        }
    }
}
