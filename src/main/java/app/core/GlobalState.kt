/*
 * Holds app-wide coroutine state: a busy flag that starts as false, one shared mutex, and a
 * main-thread scope. The scope's SupervisorJob keeps one failed child from cancelling the others.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

object GlobalState {
    @JvmField
    val busyState = MutableStateFlow(false)

    @JvmField
    val mutex = Mutex()

    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
}
