/*
 * Reports a failed all-contacts load as one Error state wrapping a new Exception that keeps only
 * the throwable's message.
 */
package com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler khi getAllContact lỗi
 */
internal suspend fun FlowCollector<DataState<List<ContactModel>>>.emitAllContactsError(
    e: Throwable
) {
    emit(DataState.Error(Exception(e.message)))
}
