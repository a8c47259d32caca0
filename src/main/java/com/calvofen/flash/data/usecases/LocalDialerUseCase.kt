package com.calvofen.flash.data.usecases

import android.app.Application
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call.LocalCallRepository
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call.LocalDialerRepositoryImpl
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.last

/**
 * The device's contacts for the call screen and the dialer; its view models read them through
 * repository.
 */
class LocalDialerUseCase(val repository: LocalCallRepository) : BaseUseCase() {
    @Inject
    constructor(appContext: Application) : this(LocalDialerRepositoryImpl(appContext))

    /** The device's contacts once read: the last state the repository's flow gives. */
    suspend fun getAllContact(): DataState<List<ContactModel>> = repository.getAllContact().last()
}
