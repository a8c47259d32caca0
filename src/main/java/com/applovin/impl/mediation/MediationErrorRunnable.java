/*
 * Defers a two-argument call whose target type depends on kind: either an h.b receiving a MaxError
 * and a Bundle, or an h.c receiving an initialization status and a String.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapter;

public final class MediationErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes target, kind, first, second, which differs from the field order.
     */
    public MediationErrorRunnable(Object target, int i, Object first, Object second) {
        this.kind = i;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 chooses h.b, and every other kind casts the target to h.c.
        switch (this.kind) {
            case 0:
                h.b.OooO00o((h.b) this.target, (MaxError) this.first, (Bundle) this.second);
                return;
            default:
                h.c.OooO00o((h.c) this.target, (MaxAdapter.InitializationStatus) this.first, (String) this.second);
                return;
        }
    }
}
