/*
 * Coroutine exception handler that does nothing with what it receives. Any exception routed to it
 * is dropped without logging or rethrowing.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class IgnoringExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
    }

    /**
     * The key goes straight to the context element base class, which uses it to look this element
     * up in a coroutine context.
     */
    public IgnoringExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }
}
