/*
 * Holds the call screen's observable state: the current contact, which starts as a placeholder
 * with empty fields, an optional selected contact, and an optional error message.
 */
package app.core

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import kotlinx.coroutines.flow.MutableStateFlow

class CallViewModel(private val localDialerUseCase: RingtoneUseCase) : BaseModel() {
    val contactFlow = MutableStateFlow(ContactModel("", "", listOf(""), null))
    val selectedContactFlow = MutableStateFlow<ContactModel?>(null)
    val errorFlow = MutableStateFlow<String?>(null)
}
