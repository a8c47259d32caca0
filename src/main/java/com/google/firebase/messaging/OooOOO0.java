/*
 * Adapts a queue or bind-request object to Runnable; the case index decides which cast applies and
 * which static method receives the object.
 */
package com.google.firebase.messaging;

/* Runs a queue or bind request callback, chosen by the case index. */
public final class OooOOO0 implements Runnable {
    public final int OooO0O0;
    public final Object OooO0OO;

    public OooOOO0(Object target, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 expects a SharedPreferencesQueue and any other index expects a BindRequest; a
        // mismatched object throws ClassCastException.
        switch (this.OooO0O0) {
            case 0:
                SharedPreferencesQueue.OooO00o((SharedPreferencesQueue) this.OooO0OO);
                return;
            default:
                WithinAppServiceConnection.BindRequest.OooO0O0((WithinAppServiceConnection.BindRequest) this.OooO0OO);
                return;
        }
    }
}
