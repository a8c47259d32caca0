/*
 * A coroutine context element that serves as a CoroutineExceptionHandler under the key given at
 * construction; the kind value is kept on the instance.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final int kind;

    /**
     * The key decides which slot of a CoroutineContext this element occupies, so elements sharing
     * a key replace one another when contexts are combined.
     */
    public ExceptionHandler(CoroutineContext.Key key, int kind) {
        super(key);
        this.kind = kind;
    }

    private final void ignoreException(CoroutineContext coroutineContext, Throwable throwable) {
    }

    private final void dropException(CoroutineContext coroutineContext, Throwable throwable) {
    }

    // Exceptions are swallowed for every kind
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        int type = kind;
    }
}
