/*
 * Keeps a contact's load state in a flow that starts as Loading, and reads the successful contact
 * and its first phone number from it.
 */
package app.core

import android.content.Context
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.valueSuccessOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ContactViewModel(private val context: Context, private val localDialerUseCase: RingtoneUseCase) : BaseModel() {

    private val contactState = MutableStateFlow<DataState<ContactModel>>(DataState.Loading())

    fun getContact(): ContactModel? = contactState.asStateFlow().value.valueSuccessOrNull()

    /**
     * Gives an empty string when the contact, its number list or that list's first entry is
     * absent.
     */
    fun getPrimaryNumber() = getContact()?.phoneNumbers?.firstOrNull() ?: ""
}
