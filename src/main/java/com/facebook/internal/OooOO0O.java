/*
 * A stateless Runnable that calls NativeProtocol.OooO00o each time it runs.
 */
package com.facebook.internal;

public final class OooOO0O implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        NativeProtocol.OooO00o();
    }
}
