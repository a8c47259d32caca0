/*
 * Coroutine exception handler that passes each exception it receives to Firebase Crashlytics as a
 * non-fatal record and does not rethrow it.
 */
package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CrashReportingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        FirebaseCrashlytics.getInstance().recordException(th);
    }

    /**
     * Coroutines find this element in a context by CoroutineExceptionHandler.Key, so that is the
     * key to pass here.
     */
    public CrashReportingExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }
}
