/*
 * Defers one of two static calls that each take two arguments. Both arguments are stored as plain
 * objects and cast back to their types in run.
 */
package com.facebook.internal;

public final class Oooo000 implements Runnable {
    public final Object OooO0OO;
    public final int OooO0O0;
    public final Object OooO0Oo;

    public Oooo000(int i, Object obj, Object obj2) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
        this.OooO0Oo = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 expects a WorkQueue.WorkNode and then its WorkQueue. Any other value expects a
        // settings callback and then FetchedAppSettings; any other types make run throw
        // ClassCastException.
        switch (this.OooO0O0) {
            case 0:
                WorkQueue.OooO00o((WorkQueue.WorkNode) this.OooO0OO, (WorkQueue) this.OooO0Oo);
                return;
            default:
                FetchedAppSettingsManager.OooO0OO((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.OooO0OO, (FetchedAppSettings) this.OooO0Oo);
                return;
        }
    }
}
