/*
 * Adapts a finished Task to one of two Task.Companion helpers. Every call receives the same
 * AtomicBoolean and TaskCompletionSource instances, so any state set on them persists across
 * invocations.
 */
package com.facebook.bolts;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OooO implements Continuation {
    public final int OooO00o;
    public final AtomicBoolean OooO0O0;
    public final TaskCompletionSource OooO0OO;

    public OooO(AtomicBoolean atomicBoolean, TaskCompletionSource taskCompletionSource, int i) {
        this.OooO00o = i;
        this.OooO0O0 = atomicBoolean;
        this.OooO0OO = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        // Selector 0 uses OooO0oo and any other value uses OooO0OO. The helper's return value
        // becomes the continuation's result.
        switch (this.OooO00o) {
            case 0:
                Task.Companion companion = Task.Companion;
                return companion.OooO0oo(this.OooO0O0, this.OooO0OO, task);
            default:
                Task.Companion companion2 = Task.Companion;
                return companion2.OooO0OO(this.OooO0O0, this.OooO0OO, task);
        }
    }
}
