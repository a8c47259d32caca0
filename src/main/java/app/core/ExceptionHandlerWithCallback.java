/*
 * A coroutine exception handler that passes each uncaught exception to the one-argument callback
 * given at construction and ignores the coroutine context.
 */
package app.core;

import com.ralretia.vn.callscreen.helpers.ExceptionCallback;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerWithCallback extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public final Function1 handler;

	/**
	 * The key handed to the superclass is what lets coroutine code look up this element as the
	 * context's exception handler.
	 */
	public ExceptionHandlerWithCallback(CoroutineExceptionHandler.Key key, ExceptionCallback callback) {
		super(key);
		this.handler = callback;
	}

	@Override
	// kotlinx.coroutines.CoroutineExceptionHandler
	public final void handleException(CoroutineContext context, Throwable exception) {
		// The callback receives the failure that occurred.
		this.handler.invoke(exception);
	}
}
