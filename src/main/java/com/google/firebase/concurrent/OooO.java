/*
 * Captures everything needed to start a periodic task on the delegating executor service except
 * the completer, which DelegatingScheduledFuture supplies later through addCompleter. addCompleter
 * turns that completer into the ScheduledFuture returned by one of two static scheduling methods,
 * both taking the same six arguments.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/* Schedules a periodic runnable with a completer; the case index picks the scheduling method. */
public final class OooO implements DelegatingScheduledFuture.Resolver {
    public final int OooO00o;
    public final DelegatingScheduledExecutorService OooO0O0;
    public final Runnable OooO0OO;
    /**
     * Initial delay and interval share the single unit in OooO0o; this class does no range checks
     * on either long.
     */
    public final long OooO0Oo;
    public final long OooO0o0;
    public final TimeUnit OooO0o;

    public OooO(DelegatingScheduledExecutorService delegatingScheduledExecutorService, Runnable runnable, long initialDelay, long interval, TimeUnit timeUnit, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = delegatingScheduledExecutorService;
        this.OooO0OO = runnable;
        this.OooO0Oo = initialDelay;
        this.OooO0o0 = interval;
        this.OooO0o = timeUnit;
    }

    @Override // com.google.firebase.concurrent.DelegatingScheduledFuture.Resolver
    public final ScheduledFuture addCompleter(DelegatingScheduledFuture.Completer completer) {
        int kind = this.OooO00o;
        TimeUnit timeUnit = this.OooO0o;
        long interval = this.OooO0o0;
        long initialDelay = this.OooO0Oo;
        DelegatingScheduledExecutorService delegatingScheduledExecutorService = this.OooO0O0;
        Runnable runnable = this.OooO0OO;
        // Index 0 picks the first static method and all other values pick the second, so the
        // branches differ only in which method gets the identical arguments.
        switch (kind) {
            case 0:
                return DelegatingScheduledExecutorService.OooO0OO(delegatingScheduledExecutorService, runnable, initialDelay, interval, timeUnit, completer);
            default:
                return DelegatingScheduledExecutorService.OooO0O0(delegatingScheduledExecutorService, runnable, initialDelay, interval, timeUnit, completer);
        }
    }
}
