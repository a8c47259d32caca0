package com.google.firebase.concurrent;

import java.util.concurrent.Callable;

/* Wraps a runnable as a callable for one of two executor services, chosen by the case index. */
public final class OooOO0O implements Callable {
    public final int OooO0O0;
    public final Runnable OooO0OO;

    public OooOO0O(Runnable runnable, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = runnable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 routes the runnable through LimitedConcurrencyExecutorService and any other value
        // through PausableExecutorServiceImpl. The helper's return value becomes the call result.
        switch (this.OooO0O0) {
            case 0:
                return LimitedConcurrencyExecutorService.OooO0OO(this.OooO0OO);
            default:
                return PausableExecutorServiceImpl.OooO00o(this.OooO0OO);
        }
    }
}
