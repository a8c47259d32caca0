/*
 * Routes a finished Task to one of three helpers, along with a cancellation token and a second
 * object whose required type depends on the selector.
 */
package com.facebook.bolts;

public final class OooO00o implements Continuation {
    public final int OooO00o;
    public final CancellationToken OooO0O0;
    public final Object OooO0OO;

    public OooO00o(CancellationToken cancellationToken, Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = cancellationToken;
        this.OooO0OO = obj;
    }

    @Override
    public final Object then(Task task) {
        switch (this.OooO00o) {
            case 0:
                // For selectors 0 and 1 the stored object must be a Continuation. Otherwise the
                // cast throws ClassCastException only when the continuation finally runs.
                return Task.OooO0OO(this.OooO0O0, (Continuation) this.OooO0OO, task);
            case 1:
                return Task.OooO00o(this.OooO0O0, (Continuation) this.OooO0OO, task);
            // Any other selector needs a TaskCompletionSource in that slot instead.
            default:
                Task.Companion companion3 = Task.Companion;
                return companion3.OooO0o0(this.OooO0O0, (TaskCompletionSource) this.OooO0OO, task);
        }
    }
}
