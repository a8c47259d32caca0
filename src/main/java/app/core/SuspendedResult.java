/*
 * Builds once, at class load, a Result wrapping the coroutine suspended marker, so every caller
 * reuses that value.
 */
package app.core;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendedResult {
    public static final Object suspendedMarker;

    static {
        ResultCompanion resultCompanion = Result.Companion;
        suspendedMarker = Result.constructor_impl(CoroutineSingletons.COROUTINE_SUSPENDED);
    }
}
