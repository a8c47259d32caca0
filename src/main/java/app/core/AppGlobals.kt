/*
 * Process-wide shared state: an app-lifetime coroutine scope, nullable context and contact
 * observer slots, and an event stream.
 */
package app.core

import android.content.Context
import com.ralretia.vn.callscreen.helpers.contact.ContactObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

object AppGlobals {
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    var appContext: Context? = null
    var contactManager: ContactObserver? = null

    /**
     * Without replay, late collectors miss earlier events; the one extra buffer slot lets an emit
     * proceed while collectors lag.
     */
    val eventFlow: MutableSharedFlow<Any> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)
    val eventFlowRef: MutableSharedFlow<Any> = eventFlow
}
