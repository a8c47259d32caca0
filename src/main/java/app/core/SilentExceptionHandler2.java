/*
 * A coroutine exception handler whose handleException does nothing, so exceptions reaching it are
 * dropped; the key passed in registers it in the coroutine context.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public SilentExceptionHandler2(CoroutineContext.Key<?> key) {
		super(key);
	}

	@Override
	// kotlinx.coroutines.CoroutineExceptionHandler
	public final void handleException(CoroutineContext context, Throwable exception) {
	}
}
