/*
 * Packages one deferred call as a Runnable. The constructor stores an adapter of type h, its
 * response parameters, an activity and a mode. Later, run passes the same three objects to one of
 * four static h methods, chosen by that mode.
 */
package app.core;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseTask implements Runnable {
    public final int mode;
    public final com.applovin.impl.mediation.h adapter;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public AdapterResponseTask(com.applovin.impl.mediation.h adapter, MaxAdapterResponseParameters parameters, Activity activity, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        com.applovin.impl.mediation.h adapter = this.adapter;
        MaxAdapterResponseParameters parameters = this.parameters;
        Activity activity = this.activity;
        // Only 0, 1 and 2 have their own case; 3 and every other value, negative ones included,
        // reach the default call.
        switch (this.mode) {
            case 0:
                com.applovin.impl.mediation.h.OooOOOo(adapter, parameters, activity);
                return;
            case 1:
                com.applovin.impl.mediation.h.OooOO0(adapter, parameters, activity);
                return;
            case 2:
                com.applovin.impl.mediation.h.OooO0O0(adapter, parameters, activity);
                return;
            default:
                com.applovin.impl.mediation.h.OooOO0O(adapter, parameters, activity);
                return;
        }
    }
}
