/*
 * A coroutine exception handler with an empty body, so any uncaught exception reaching it is
 * dropped without being logged or rethrown by this handler.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoOpExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public NoOpExceptionHandler(CoroutineContext.Key<?> key) {
		super(key);
	}

	@Override
	// kotlinx.coroutines.CoroutineExceptionHandler
	public final void handleException(CoroutineContext context, Throwable exception) {
	}
}
