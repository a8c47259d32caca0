/*
 * Packages a call to one of eleven static h.b methods so it can run later. The callback and the
 * argument are fixed at construction, and the kind picks which method receives them.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

import com.applovin.mediation.MaxError;

public final class MediationBundleRunnable implements Runnable {
    public final int kind;
    public final h.b callback;
    public final Object argument;

    /**
     * The constructor takes kind last, unlike the field order. The argument must suit the kind: a
     * Bundle for kinds 0 to 9 and a MaxError otherwise, though null passes either cast.
     */
    public MediationBundleRunnable(h.b callback, Object argument, int i) {
        this.kind = i;
        this.callback = callback;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 through 9 each map to one Bundle-taking method. Any other value, such as 10,
        // reaches the default and casts the argument to MaxError, which throws ClassCastException
        // if a Bundle was passed.
        switch (this.kind) {
            case 0:
                h.b.OooO0oO(this.callback, (Bundle) this.argument);
                return;
            case 1:
                h.b.OooOO0o(this.callback, (Bundle) this.argument);
                return;
            case 2:
                h.b.OooO0Oo(this.callback, (Bundle) this.argument);
                return;
            case 3:
                h.b.OooOO0(this.callback, (Bundle) this.argument);
                return;
            case 4:
                h.b.OooOOO0(this.callback, (Bundle) this.argument);
                return;
            case 5:
                h.b.OooOOOO(this.callback, (Bundle) this.argument);
                return;
            case 6:
                h.b.OooO0o(this.callback, (Bundle) this.argument);
                return;
            case 7:
                h.b.OooO0o0(this.callback, (Bundle) this.argument);
                return;
            case 8:
                h.b.OooO0O0(this.callback, (Bundle) this.argument);
                return;
            case 9:
                h.b.OooOOO(this.callback, (Bundle) this.argument);
                return;
            default:
                h.b.OooO0OO(this.callback, (MaxError) this.argument);
                return;
        }
    }
}
