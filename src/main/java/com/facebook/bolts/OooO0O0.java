/*
 * Bundles a completion source, a continuation, an executor and a cancellation token. When a task
 * finishes, Task.OooO0Oo or Task.OooO0O0 receives all four plus that task.
 */
package com.facebook.bolts;

import java.util.concurrent.Executor;

public final class OooO0O0 implements Continuation {
    public final int OooO00o;
    public final TaskCompletionSource OooO0O0;
    public final Continuation OooO0OO;
    public final Executor OooO0Oo;
    public final CancellationToken OooO0o0;

    public OooO0O0(TaskCompletionSource taskCompletionSource, Continuation continuation, Executor executor, CancellationToken cancellationToken, int i) {
        this.OooO00o = i;
        this.OooO0O0 = taskCompletionSource;
        this.OooO0OO = continuation;
        this.OooO0Oo = executor;
        this.OooO0o0 = cancellationToken;
    }

    @Override
    public final Object then(Task task) {
        // Selector 0 picks OooO0Oo and any other value picks OooO0O0. Both get the arguments in
        // the same order.
        switch (this.OooO00o) {
            case 0:
                return Task.OooO0Oo(this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0, task);
            default:
                return Task.OooO0O0(this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0, task);
        }
    }
}
