/*
 * Coroutine exception handler that drops every uncaught exception delivered to it, registered
 * under whichever context key the caller passes.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The coroutine machinery looks up its exception handler under CoroutineExceptionHandler's
     * key, so any other key here stops this element from acting as the handler.
     */
    public CoroutineErrorHandler2(CoroutineContext.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Exceptions are deliberately ignored.
    }
}
