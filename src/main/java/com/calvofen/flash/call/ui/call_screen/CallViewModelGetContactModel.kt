package com.calvofen.flash.call.ui.call_screen

import android.telecom.Call
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call.LocalCallRepository
import com.calvofen.flash.data.models.valueSuccessOrNull

/**
 * Suspends until the contact flow completes, and each found contact replaces contactFlow.
 */
suspend fun CallViewModel.getContactModel(call: Call) {
    (localDialerUseCase.repository as LocalCallRepository)
        .getContactByCall(call)
        .collect {
            it.valueSuccessOrNull()?.let { contact -> contactFlow.value = contact }
        }
}
