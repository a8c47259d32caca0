/*
 * Defers one of two static calls on the stored network object until the runnable is run, passing
 * the ad unit and context along. Kind 0 selects the first call and any other value selects the
 * second.
 */
package app.core;

import android.content.Context;

public final class AdRunnable implements Runnable {
    public final com.applovin.impl.sdk.n network;
    public final com.applovin.impl.sdk.ad.b adUnit;
    public final Context context;
    public final int kind;

    public AdRunnable(com.applovin.impl.sdk.n network, com.applovin.impl.sdk.ad.b adUnit, Context context, int kind) {
        this.kind = kind;
        this.network = network;
        this.adUnit = adUnit;
        this.context = context;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the second call, so unexpected values still run something
        // rather than being rejected.
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.n.OooO00o(network, adUnit, context);
                break;
            default:
                com.applovin.impl.sdk.n.OooO0O0(network, adUnit, context);
        }
    }
}
