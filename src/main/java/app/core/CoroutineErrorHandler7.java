/*
 * Coroutine context element, stored under the key given to its constructor, that acts as the
 * CoroutineExceptionHandler for coroutines that carry it in their context.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler7 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler7(CoroutineContext.Key<?> key) {
        super(key);
    }

    // Uncaught coroutine exceptions are swallowed.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
