/*
 * Attaches exception to cause as a suppressed exception through a reflected Method, doing nothing
 * when ReflectedMethods holds no such method.
 */
package app.core

import java.lang.reflect.Method

open class SuppressedExceptionHelper() {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method: Method? = ReflectedMethods.sThrowable_addSuppressedMethod
        if (method != null) {
            method.invoke(cause, exception)
        }
    }

    constructor(marker: Int) : this()
}
