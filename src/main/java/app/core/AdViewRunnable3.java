/*
 * Packages an ad-view event listener, an ad and an AppLovinAdView with an integer selector, so
 * that a later run call passes all three to one of three static methods of com.applovin.impl.v2.
 */
package app.core;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewRunnable3 implements Runnable {
    public final int kind;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView adView;

    public AdViewRunnable3(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.adView = adView;
    }


    @Override
    public final void run() {
        // Selector 0 and selector 1 each pick a fixed method; any other value, negative ones
        // included, falls to the default branch.
        switch (this.kind) {
            case 0:
                com.applovin.impl.v2.OooOoOO(this.listener, this.ad, this.adView);
                return;
            case 1:
                com.applovin.impl.v2.OooOooO(this.listener, this.ad, this.adView);
                return;
            default:
                com.applovin.impl.v2.OooOo0o(this.listener, this.ad, this.adView);
                return;
        }
    }
}
