/*
 * Coroutine exception handler that records every exception it is given with Firebase Crashlytics
 * as non-fatal and does nothing else.
 */
package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CrashlyticsExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // getInstance runs on each exception, so Firebase must already be initialised by the time
        // a coroutine fails.
        FirebaseCrashlytics.getInstance().recordException(th);
    }

    public CrashlyticsExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }
}
