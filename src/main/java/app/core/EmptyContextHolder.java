/*
 * Provides one shared key object for looking up a CoroutineContext.Element in a coroutine context.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContextHolder implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final EmptyContextHolder INSTANCE = new EmptyContextHolder();
}
