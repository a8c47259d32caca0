/*
 * Holds a layout use case together with layoutState, which starts as null.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

class LayoutViewModel(
    val layoutUseCase: RingtoneUseCase
) : BaseModel() {

    val layoutState = MutableStateFlow<Any?>(null)
}
