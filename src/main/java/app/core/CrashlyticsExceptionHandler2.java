/*
 * Records each exception that reaches this coroutine handler with Firebase Crashlytics and does
 * not rethrow it. The key given to the constructor becomes this element's key in the coroutine
 * context.
 */
package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A [CoroutineExceptionHandler] that records uncaught exceptions from coroutines in Firebase Crashlytics.
 */
public final class CrashlyticsExceptionHandler2 extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    public CrashlyticsExceptionHandler2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
