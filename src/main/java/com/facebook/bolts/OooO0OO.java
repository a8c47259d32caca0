/*
 * A stateless continuation that hands the finished task to Task.OooO0o0 and returns its result.
 */
package com.facebook.bolts;

public final class OooO0OO implements Continuation {
    @Override
    public final Object then(Task task) {
        return Task.OooO0o0(task);
    }
}
