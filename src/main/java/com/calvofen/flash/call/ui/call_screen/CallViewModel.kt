package com.calvofen.flash.call.ui.call_screen

import android.telecom.Call
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.usecases.LocalDialerUseCase
import com.calvofen.flash.call.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * contactModel starts as a placeholder with empty strings and a null field, so it is never null.
 */
class CallViewModel(val localDialerUseCase: LocalDialerUseCase) : BaseViewModel() {
    val contactFlow: MutableStateFlow<ContactModel> =
        MutableStateFlow(ContactModel("", "", listOf(""), null))
  val selectedContactFlow:MutableStateFlow<Call?> = MutableStateFlow(null)
  val errorFlow = MutableStateFlow<Int?>(null)
}
