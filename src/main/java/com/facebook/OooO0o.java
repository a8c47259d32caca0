/*
 * GraphRequest.Callback that holds a callback, a shared AtomicInteger and a Runnable, and on
 * completion sends all three with the response to one of two AccessTokenManager helpers picked by
 * the type code.
 */
package com.facebook;

import java.util.concurrent.atomic.AtomicInteger;

public final class OooO0o implements GraphRequest.Callback {
    public final int OooO00o;
    public final GraphRequest.Callback OooO0O0;
    public final AtomicInteger OooO0OO;
    public final Runnable OooO0Oo;

    /**
     * It takes an OooO0OO but stores it only as a Runnable, and the type code comes last in the
     * argument list.
     */
    public OooO0o(GraphRequest.Callback callback, AtomicInteger atomicInteger, OooO0OO refreshTask, int type) {
        this.OooO00o = type;
        this.OooO0O0 = callback;
        this.OooO0OO = atomicInteger;
        this.OooO0Oo = refreshTask;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Code 0 goes to AccessTokenManager.OooO00o; any other code goes to OooO0O0, with the same
        // four arguments in the same order.
        switch (this.OooO00o) {
            case 0: {
                AtomicInteger atomicInteger = this.OooO0OO;
                Runnable runnable = this.OooO0Oo;
                AccessTokenManager.OooO00o(this.OooO0O0, atomicInteger, runnable, graphResponse);
                return;
            }
            default: {
                AtomicInteger atomicInteger = this.OooO0OO;
                Runnable runnable = this.OooO0Oo;
                AccessTokenManager.OooO0O0(this.OooO0O0, atomicInteger, runnable, graphResponse);
                return;
            }
        }
    }
}
