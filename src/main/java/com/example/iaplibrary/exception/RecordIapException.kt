/*
 * Reports billing errors. Each overload logs the error, publishes it as an Exception on a shared
 * flow for collectors, and rethrows it when IapConnectorV2.isDebug is set.
 */
package com.example.iaplibrary.exception

import com.example.iaplibrary.IapConnectorV2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object RecordIapException {
    /**
     * The unlimited extra buffer lets tryEmit succeed without suspending. With no replay, errors
     * emitted while nothing collects are dropped.
     */
    private val _exceptionFlow = MutableSharedFlow<Exception>(extraBufferCapacity = Channel.UNLIMITED)
    val exceptionFlow: SharedFlow<Exception>
        get() = _exceptionFlow.asSharedFlow()

    internal fun recordException(exception: Exception) {
        LogUtils.e("RecordException", exception.toString())
        _exceptionFlow.tryEmit(exception)

        if (IapConnectorV2.isDebug) throw exception
    }

    internal fun recordException(mess: String) {
        LogUtils.e("RecordException", mess.toString())
        _exceptionFlow.tryEmit(Exception(mess))

        if (IapConnectorV2.isDebug) throw Exception(mess)
    }

    internal fun recordException(throwable: Throwable) {
        LogUtils.e("RecordException", throwable.toString())
        // Only the message carries over, so the flow gets a plain Exception, while debug mode
        // rethrows the original throwable.
        _exceptionFlow.tryEmit(Exception(throwable.message))

        if (IapConnectorV2.isDebug) throw throwable
    }
}
