package com.calvofen.flash.call.ui.call_screen

import android.telecom.Call
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call.LocalCallRepository

/**
 * Suspends until the contact flow completes, and each emission replaces contactModel.
 */
suspend fun CallViewModel.getContactModel(call: Call) {
    (localDialerUseCase.repository as LocalCallRepository)
        .getContactFlow(call)
        .collect {
            contactFlow.value = it
        }
}
