package app.core

import android.os.Handler
import android.os.Looper

/** An ad listener's follow-up action, posted later by [runDelayed]; [kind] tells which listener made it. */
class DeferredAction2(val kind: Int, private val action: () -> Unit) : Runnable {
    override fun run() = action()
}

/** The Runnable form of runDelayed: [action] runs on the main looper after [delay] ms. */
fun Any.runDelayed(delay: Long, action: Runnable) {
    Handler(Looper.getMainLooper()).postDelayed(action, delay)
}
