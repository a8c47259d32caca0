/*
 * Packages a runnable and its completer for the delegating executor service. run passes the
 * service, the runnable and the completer unchanged to one of three static methods, picked by the
 * case index.
 */
package com.google.firebase.concurrent;

/* Runs a runnable through the executor with a completer; the case index picks the variant. */
public final class OooO0o implements Runnable {
    public final int OooO0O0;
    public final DelegatingScheduledExecutorService OooO0OO;
    public final Runnable OooO0Oo;
    public final DelegatingScheduledFuture.Completer OooO0o0;

    public OooO0o(DelegatingScheduledExecutorService delegatingScheduledExecutorService, Runnable runnable, DelegatingScheduledFuture.Completer completer, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = delegatingScheduledExecutorService;
        this.OooO0Oo = runnable;
        this.OooO0o0 = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Indexes 0 and 1 are matched exactly; 2 and any other value share the default branch, so
        // an unexpected index runs the third method instead of failing.
        switch (this.OooO0O0) {
            case 0:
                DelegatingScheduledExecutorService.OooOO0O(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
            case 1:
                DelegatingScheduledExecutorService.OooO0o(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
            default:
                DelegatingScheduledExecutorService.OooO(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
        }
    }
}
