/*
 * Exposes contact lookups (all contacts, one by id, one by call) as flows on the IO dispatcher.
 * The work is delegated to collect functions that receive this repository, and thrown errors go to
 * a matching error handler.
 */
package com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call

import android.app.Application
import android.telecom.Call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocalDialerRepositoryImpl(
    internal val appContext: Application
) : LocalCallRepository {

    /**
     * Here catch comes after flowOn, so the error handler runs in the collector's context rather
     * than on IO.
     */
    override fun getAllContact() = flow { collectAllContacts(this@LocalDialerRepositoryImpl) }
        .flowOn(Dispatchers.IO)
        .catch { emitAllContactsError(it) }

    override fun getContactById(id: String) = flow { collectContactById(id, this@LocalDialerRepositoryImpl) }
        .catch { emitContactByIdError(it) }
        .flowOn(Dispatchers.IO)

    override fun getContactByCall(call: Call) = flow { collectContactByCall(call, this@LocalDialerRepositoryImpl) }
        .catch { emitContactByCallError(it) }
        .flowOn(Dispatchers.IO)
}
