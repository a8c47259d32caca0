/*
 * Defers one of three static AFj1pSDK calls on a single instance, chosen by the selector, so it
 * can run later on another thread.
 */
package com.appsflyer.internal;

/**
 * Runs one of three deferred {@link AFj1pSDK} tasks, chosen by {@link #OooO0O0}.
 */
public final class o0OoOo0 implements Runnable {
    public final AFj1pSDK OooO0OO;
    public final int OooO0O0;

    public o0OoOo0(AFj1pSDK aFj1pSDK, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = aFj1pSDK;
    }

    @Override
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                AFj1pSDK.OooO0O0(this.OooO0OO);
                return;
            case 1:
                AFj1pSDK.OooO00o(this.OooO0OO);
                return;
            // Any selector other than 0 or 1 reaches this third call.
            default:
                AFj1pSDK.OooO0OO(this.OooO0OO);
                return;
        }
    }
}
