/*
 * A coroutine context element whose key is supplied by the caller rather than fixed, so where it
 * is found depends on that argument.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that ignores every exception.
 */
public final class CoroutineErrorHandler3 extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public CoroutineErrorHandler3(CoroutineContext.Key<?> handler) {
        super(handler);
    }

    /**
     * The empty body drops every exception without logging or rethrowing.
     */
    @Override
    public final void handleException(
            CoroutineContext context,
            Throwable exception) {}
}
