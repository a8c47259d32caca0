/*
 * View model exposing a list of items, starting empty, as a state flow.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

class EmptyListViewModel(val context: Context) : BaseModel() {
    val items = MutableStateFlow<List<Any>>(emptyList())
}
