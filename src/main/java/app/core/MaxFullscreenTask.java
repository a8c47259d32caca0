/*
 * Packs an ad and an ad unit id into a Runnable, so that a later run() makes one static
 * MaxFullscreenAdImpl call with both. The kind picks which call is made.
 */
package app.core;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

// AppLovin MAX: Runnable that calls one of three MaxFullscreenAdImpl methods, chosen by kind.
public final class MaxFullscreenTask implements Runnable {
    public final int kind;
    public final MaxFullscreenAdImpl ad;
    public final String adUnitId;

    public MaxFullscreenTask(MaxFullscreenAdImpl ad, String adUnitId, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 have their own calls, and every other value, negative ones included, takes
        // the default.
        switch (this.kind) {
            case 0:
                MaxFullscreenAdImpl.OooO0O0(this.ad, this.adUnitId);
                return;
            case 1:
                MaxFullscreenAdImpl.OooOO0O(this.ad, this.adUnitId);
                return;
            default:
                MaxFullscreenAdImpl.OooOO0(this.ad, this.adUnitId);
                return;
        }
    }
}
