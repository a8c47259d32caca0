/*
 * Pairs one target object with an integer kind, so that one Runnable class can dispatch to one of
 * four static OooO00o methods when run.
 */
package com.applovin.impl;

public final class SwitchTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchTaskRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 1 and 2 pick a specific target type. Every other value, including negatives,
        // falls through to y1.h, and each cast throws ClassCastException if the target has a
        // different type.
        switch (this.kind) {
            case 0:
                n8.a.OooO00o((n8.a) this.target);
                return;
            case 1:
                q2.a.OooO00o((q2.a) this.target);
                return;
            case 2:
                r5.c.OooO00o((r5.c) this.target);
                return;
            default:
                y1.h.OooO00o((y1.h) this.target);
                return;
        }
    }
}
