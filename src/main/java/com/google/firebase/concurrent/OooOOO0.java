package com.google.firebase.concurrent;

import java.util.concurrent.Callable;

/* Wraps a runnable and its result as a callable for one of two executor services, chosen by the case index. */
public final class OooOOO0 implements Callable {
    public final int OooO0O0;
    public final Runnable OooO0OO;
    public final Object OooO0Oo;

    public OooOOO0(int kind, Object result, Runnable runnable) {
        this.OooO0O0 = kind;
        this.OooO0OO = runnable;
        this.OooO0Oo = result;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 uses LimitedConcurrencyExecutorService and any other value
        // PausableExecutorServiceImpl. Both receive the runnable and the preset result, and call
        // returns whatever they return.
        switch (this.OooO0O0) {
            case 0:
                return LimitedConcurrencyExecutorService.OooO0O0(this.OooO0OO, this.OooO0Oo);
            default:
                return PausableExecutorServiceImpl.OooO0O0(this.OooO0OO, this.OooO0Oo);
        }
    }
}
