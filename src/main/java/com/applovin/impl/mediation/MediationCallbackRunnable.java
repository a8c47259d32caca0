/*
 * Defers one of two three-argument calls on h.b, holding the callback and three untyped arguments
 * until run.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

import com.applovin.impl.e3;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;

public final class MediationCallbackRunnable implements Runnable {
    public final int kind;
    public final h.b callback;
    public final Object first;
    public final Object second;
    public final Object third;

    public MediationCallbackRunnable(h.b callback, Object first, Object second, Object third, int i) {
        this.kind = i;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 expects an e3, a MaxReward and a Bundle for OooO. Any other kind expects a
        // Runnable, a MaxAdListener and a String for OooOO0O. The casts happen only here, so
        // mismatched arguments fail when the task runs, not when it is constructed.
        switch (this.kind) {
            case 0:
                MaxReward maxReward = (MaxReward) this.second;
                Bundle bundle = (Bundle) this.third;
                h.b.OooO(this.callback, (e3) this.first, maxReward, bundle);
                return;
            default:
                MaxAdListener maxAdListener = (MaxAdListener) this.second;
                String str = (String) this.third;
                h.b.OooOO0O(this.callback, (Runnable) this.first, maxAdListener, str);
                return;
        }
    }
}
