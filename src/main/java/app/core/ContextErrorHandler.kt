/*
 * Handles a context and a runtime error. In both kind branches it only turns the error into a
 * string, and it returns nothing.
 */
package app.core

import android.content.Context
import java.util.Objects

class ContextErrorHandler(private val kind: Int) : (Context, RuntimeException) -> Unit {
    override fun invoke(context: Context, error: RuntimeException) {
        when (kind) {
            0 -> Objects.toString(error)
            else -> Objects.toString(error)
        }
    }
}
