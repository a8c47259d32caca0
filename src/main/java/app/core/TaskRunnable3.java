/*
 * Runnable that stores a target, a payload and a boolean, then on run casts them according to kind
 * and hands them to one of six static callbacks. The three constructors set the same fields and
 * differ only in the order of their parameters.
 */
package app.core;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.L6;
import com.inmobi.media.N4;
import com.inmobi.media.N6;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean enabled;

    public TaskRunnable3(Object target, Object payload, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.enabled = enabled;
    }

    public TaskRunnable3(Object target, boolean enabled, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.payload = payload;
    }

    public TaskRunnable3(boolean enabled, Object target, Object payload, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each kind expects particular argument types; if they do not match, the cast throws
        // ClassCastException when run is called.
        switch (kind) {
            case 0:
                L6.a((L6) target, (N6) payload, enabled);
                break;
            case 1:
                Processor.OooO0O0((Processor) target, (WorkGenerationalId) payload, enabled);
                break;
            case 2:
                // Here the target must be a String, and the flag is passed second, before the
                // payload.
                com.inmobi.media.h2.c((String) target, enabled, (N4) payload);
                break;
            case 3:
                com.applovin.impl.i0.OooO00o((com.applovin.impl.i0) target, enabled, (Runnable) payload);
                break;
            case 4:
                com.applovin.impl.v2.OooO(enabled, (MaxAdRevenueListener) target, (MaxAd) payload);
                break;
            // Kind 5 and any other value not listed above reach this branch.
            default:
                com.applovin.impl.v2.OooOOo0(enabled, (MaxAdRequestListener) target, (String) payload);
                break;
        }
    }
}
