/*
 * Runnable that defers one of three static calls on h until it is run. Each call takes the stored
 * instance and activity.
 */
package app.core;

import android.app.Activity;

public final class ActivityRunnable3 implements Runnable {
    public final int variant;
    public final com.applovin.impl.mediation.h instance;
    public final Activity activity;

    public ActivityRunnable3(com.applovin.impl.mediation.h hVar, Activity activity, int i) {
        this.variant = i;
        this.instance = hVar;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variants 0 and 1 select the first two calls. Any other value, negatives included, takes
        // the default call.
        switch (this.variant) {
            case 0:
                com.applovin.impl.mediation.h.OooO0OO(this.instance, this.activity);
                return;
            case 1:
                com.applovin.impl.mediation.h.OooO0Oo(this.instance, this.activity);
                return;
            default:
                com.applovin.impl.mediation.h.OooOO0o(this.instance, this.activity);
                return;
        }
    }
}
