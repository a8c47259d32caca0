/*
 * Wraps an ad reward listener, an ad and a map in a Runnable. run passes all three fields to one
 * of three static methods on v2, chosen by type.
 */
package app.core;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardRunnable implements Runnable {
    public final int type;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map map;

    public AdRewardRunnable(AppLovinAdRewardListener listener, AppLovinAd ad, Map map, int type) {
        this.type = type;
        this.listener = listener;
        this.ad = ad;
        this.map = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 have their own case, so any other type, negative included, takes the
        // default branch.
        switch (this.type) {
            case 0:
                com.applovin.impl.v2.OooO0Oo(this.listener, this.ad, this.map);
                return;
            case 1:
                com.applovin.impl.v2.OooOoO0(this.listener, this.ad, this.map);
                return;
            default:
                com.applovin.impl.v2.Oooo00o(this.listener, this.ad, this.map);
                return;
        }
    }
}
