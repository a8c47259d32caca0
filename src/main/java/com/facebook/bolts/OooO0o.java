/*
 * Captures a token, a completion source, a continuation and a task. Later, whatever executor runs
 * this Runnable lets one of two Task.Companion helpers act on them.
 */
package com.facebook.bolts;

public final class OooO0o implements Runnable {
    public final Continuation OooO0o0;
    public final int OooO0O0;
    public final TaskCompletionSource OooO0Oo;
    public final Task OooO0o;
    public final CancellationToken OooO0OO;

    /**
     * The parameter order differs from the field declaration order; each argument is assigned to
     * the field of its own type.
     */
    public OooO0o(CancellationToken cancellationToken, TaskCompletionSource taskCompletionSource, Continuation continuation, Task task, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = cancellationToken;
        this.OooO0Oo = taskCompletionSource;
        this.OooO0o0 = continuation;
        this.OooO0o = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 selects OooO0Oo and any other value selects OooO0oO. Both receive token, source,
        // continuation and task in that order.
        switch (this.OooO0O0) {
            case 0:
                Task.Companion.OooO0Oo(this.OooO0OO, this.OooO0Oo, this.OooO0o0, this.OooO0o);
                return;
            default:
                Task.Companion.OooO0oO(this.OooO0OO, this.OooO0Oo, this.OooO0o0, this.OooO0o);
                return;
        }
    }
}
