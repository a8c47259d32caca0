/*
 * Adapts two coroutine cancellation helpers to a Kotlin Function3. invoke casts its first and
 * third arguments to a Throwable and a CoroutineContext. It hands them, with the stored target and
 * arg, to a static helper of BufferedChannel or MutexImpl chosen by kind. The middle argument is
 * forwarded untouched.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

public final class CancellationHandler implements Function3 {

    public final int kind;
    public final Object target;
    public final Object arg;

    public CancellationHandler(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object throwable, Object obj, Object coroutineContext) {
        int kindValue = kind;
        Throwable cause = (Throwable) throwable;
        CoroutineContext ctx = (CoroutineContext) coroutineContext;
        // Kind 0 expects target to be a Function1, and every other kind expects a MutexImpl. A
        // mismatched target fails with ClassCastException, as does a first argument that is not a
        // Throwable.
        switch (kindValue) {
            case 0:
                return BufferedChannel.OooO0OO(
                        (Function1) target,
                        arg,
                        cause,
                        obj,
                        ctx
                );
            default:
                return MutexImpl.OooO0O0(
                        (MutexImpl) target,
                        arg,
                        cause,
                        obj,
                        ctx
                );
        }
    }
}
