/*
 * Loads all contacts through LocalDialerUseCase and exposes the result as a DataState held in a
 * state flow.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.BooleanViewModel
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.usecases.LocalDialerUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DialPadViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val localDialerUseCase: LocalDialerUseCase
) : BooleanViewModel() {

    /**
     * Starts as Loading, so observers see a loading state until the first fetch finishes.
     */
    val dataState = MutableStateFlow<DataState<List<ContactModel>>>(DataState.Loading())

    fun getAllContact() {
        // Each call starts a new coroutine; overlapping calls can finish in any order, and the
        // last to finish sets the value.
        viewModelScope.launch {
            dataState.value = localDialerUseCase.getAllContact()
        }
    }
}
