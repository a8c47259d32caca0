/*
 * A coroutine context element, registered under the key given to its constructor, that serves as
 * the CoroutineExceptionHandler for coroutines in that context.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Uncaught coroutine exceptions are ignored.
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }

    public ExceptionLogger2(CoroutineContext.Key key) {
        super(key);
    }
}
