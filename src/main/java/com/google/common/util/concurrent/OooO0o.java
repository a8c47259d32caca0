/*
 * Adapts a stored target to Runnable. run casts it, by case index, to either a future adapter or a
 * Callable and hands it to a static method.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

/* Runs a future adapter or a wrapped callable, chosen by the case index. */
public final class OooO0o implements Runnable {
    public final int OooO0O0;
    public final Object OooO0OO;

    public OooO0o(Object target, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target type must match the index: a Callable stored with kind 0 fails its cast with
        // ClassCastException when run.
        switch (this.OooO0O0) {
            case 0:
                JdkFutureAdapters.ListenableFutureAdapter.OooO00o((JdkFutureAdapters.ListenableFutureAdapter) this.OooO0OO);
                return;
            default:
                WrappingExecutorService.OooO00o((Callable) this.OooO0OO);
                return;
        }
    }
}
