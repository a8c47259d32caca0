/*
 * Defers one call that takes a single long value until the Runnable runs. The target is one of two
 * static handlers, picked by the int selector fixed at construction.
 */
package com.facebook;

import com.inmobi.media.kc;

public final class Oooo0 implements Runnable {
    public final int OooO0O0;
    public final long OooO0OO;

    public Oooo0(long j, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls UserSettingsManager. Any other value, such as 1 or -3, falls through to
        // kc.a.
        switch (this.OooO0O0) {
            case 0:
                UserSettingsManager.OooO00o(this.OooO0OO);
                return;
            default:
                kc.a(this.OooO0OO);
                return;
        }
    }
}
