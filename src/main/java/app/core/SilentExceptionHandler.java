/*
 * Coroutine exception handler with an empty handleException, so exceptions routed to it are
 * dropped without being logged, reported or rethrown.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Exceptions are deliberately ignored.
    }

    public SilentExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }
}
