/*
 * Carries a kind and two arguments, and when run forwards both to one of three static methods,
 * casting each argument to the type that method takes.
 */
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TypedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TypedRunnable(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 are matched exactly, and any other kind goes to k2.b.OooO0O0. A wrong kind
        // or mismatched argument types therefore show up only at run time, as a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                d4.b.OooO00o((d4.c) this.first, (d4.d) this.second);
                return;
            case 1:
                f6.OooO00o((ScheduledThreadPoolExecutor) this.first, (f6.e) this.second);
                return;
            default:
                k2.b.OooO0O0((k2.b) this.first, (AppLovinAd) this.second);
                return;
        }
    }
}
