package com.calvofen.flash.call.ui.call_screen

import android.telecom.Call
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import obrolix.BackgroundUseCaseV2
import obrolix.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * contactModel starts as a placeholder with empty strings and a null field, so it is never null.
 */
class CallViewModel(val localDialerUseCase: BackgroundUseCaseV2) : BaseViewModel() {
    val contactModel: MutableStateFlow<ContactModel> =
        MutableStateFlow(ContactModel("", "", listOf(""), null))
  val pendingCall:MutableStateFlow<Call?> = MutableStateFlow(null)
  val callState = MutableStateFlow<CallState?>(null)
}
