package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

/* Supplies a new striped lock of the kind chosen by the case index. */
public final class OooOO0 implements Supplier {
    public final int OooO0O0;

    public OooOO0(int kind) {
        this.OooO0O0 = kind;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Each call builds a new lock: kind 0 gives a WeakSafeReadWriteLock and any other value a
        // PaddedLock.
        switch (this.OooO0O0) {
            case 0:
                return new Striped.WeakSafeReadWriteLock();
            default:
                return new Striped.PaddedLock();
        }
    }
}
