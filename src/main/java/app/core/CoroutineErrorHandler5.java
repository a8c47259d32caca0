/*
 * Coroutine context element registered under the given key that acts as the exception handler for
 * that context.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler5 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key passed here is the one the element is found by in a context.
     */
    public CoroutineErrorHandler5(CoroutineContext.Key kt) {
        super(kt);
    }

    @Override
    
    public final void handleException(CoroutineContext kr, Throwable th) {
        // Uncaught coroutine exceptions are ignored.
    }
}
