/*
 * Coroutine context element, stored under the key given to its constructor, that acts as a
 * CoroutineExceptionHandler so that uncaught coroutine exceptions are routed to handleException.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Exceptions are deliberately ignored.
    }
}
