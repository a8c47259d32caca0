package com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call

import android.telecom.Call
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.flow.Flow

/**
 * The contacts on the device, as the dialer and the call screen read them.
 */
interface LocalCallRepository {
    fun getAllContact(): Flow<DataState<List<ContactModel>>>

    fun getContactById(id: String): Flow<DataState<ContactModel>>

    fun getContactByCall(call: Call): Flow<DataState<ContactModel>>
}
