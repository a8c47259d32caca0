package com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call

import android.app.Application
import android.telecom.Call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocalDialerRepositoryImpl(
    private val appContext: Application
) {

    /**
     * Here catch comes after flowOn, so the handler runs in the collector's context.
     */
    fun getAllContact() = flow(getAllContactCollector(appContext))
        .flowOn(Dispatchers.IO)
        .catch(getAllContactErrorHandler())

    /**
     * Here catch comes before flowOn, so the handler runs on IO.
     */
    fun getContactById(id: String) = flow(getContactByIdCollector(appContext, id))
        .catch(getContactByIdErrorHandler())
        .flowOn(Dispatchers.IO)

    fun getContactByCall(call: Call) = flow(getContactByCallCollector(call, appContext))
        .catch(getContactByCallErrorHandler())
        .flowOn(Dispatchers.IO)
}
