/*
 * Reports a failed lookup by id as one Error state wrapping a new Exception that keeps only the
 * throwable's message.
 */
package com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler cho getContactById
 */
internal suspend fun FlowCollector<DataState<ContactModel>>.emitContactByIdError(
    e: Throwable
) {
    emit(DataState.Error(Exception(e.message)))
}
