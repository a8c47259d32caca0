package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A [CoroutineExceptionHandler] that silently absorbs uncaught exceptions from coroutines.
 * No logging, no crash reporting - exceptions are completely ignored.
 */
public final class SilentExceptionHandler3 extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {}

    /**
     * The key is handed to the superclass unchanged.
     */
    public SilentExceptionHandler3(CoroutineContext.Key<?> key) {
        super(key);
    }
}
