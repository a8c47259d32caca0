/*
 * Holds a one-shot task, its delay and its unit until a completer arrives, then schedules the task
 * on the delegating executor service. The task is kept as Object because it can be either a
 * Runnable or a Callable; the case index decides which cast and which static method apply.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/* Schedules a delayed runnable or callable with a completer, chosen by the case index. */
public final class OooO0O0 implements DelegatingScheduledFuture.Resolver {
    public final int OooO00o;
    public final DelegatingScheduledExecutorService OooO0O0;
    /**
     * Must be a Runnable when the index is 0 and a Callable otherwise, or addCompleter throws
     * ClassCastException.
     */
    public final Object OooO0o0;
    public final long OooO0OO;
    public final TimeUnit OooO0Oo;

    public OooO0O0(DelegatingScheduledExecutorService delegatingScheduledExecutorService, Object task, long delay, TimeUnit timeUnit, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = delegatingScheduledExecutorService;
        this.OooO0o0 = task;
        this.OooO0OO = delay;
        this.OooO0Oo = timeUnit;
    }

    @Override // com.google.firebase.concurrent.DelegatingScheduledFuture.Resolver
    public final ScheduledFuture addCompleter(DelegatingScheduledFuture.Completer completer) {
        Object task = this.OooO0o0;
        TimeUnit timeUnit = this.OooO0Oo;
        long delay = this.OooO0OO;
        DelegatingScheduledExecutorService delegatingScheduledExecutorService = this.OooO0O0;
        // Only index 0 takes the Runnable path; any other value, such as 1, casts the task to
        // Callable.
        switch (this.OooO00o) {
            case 0:
                return DelegatingScheduledExecutorService.OooOO0o(delegatingScheduledExecutorService, (Runnable) task, delay, timeUnit, completer);
            default:
                return DelegatingScheduledExecutorService.OooO00o(delegatingScheduledExecutorService, (Callable) task, delay, timeUnit, completer);
        }
    }
}
