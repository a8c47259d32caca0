package com.calvofen.flash.data.usecases

import android.app.Application
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call.LocalCallRepository
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call.LocalDialerRepositoryImpl
import javax.inject.Inject

/**
 * The device's contacts for the call screen and the dialer; its view models read them through
 * repository.
 */
class LocalDialerUseCase(val repository: LocalCallRepository) : BaseUseCase() {
    @Inject
    constructor(appContext: Application) : this(LocalDialerRepositoryImpl(appContext))
}
