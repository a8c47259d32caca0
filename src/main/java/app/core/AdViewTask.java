/*
 * Runnable that, when run, passes its stored MaxAdViewImpl and ad to one of two static
 * MaxAdViewImpl methods chosen by kind.
 */
package app.core;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewTask implements Runnable {
    public final com.applovin.impl.d3 ad;
    public final int kind;
    public final MaxAdViewImpl adView;

    public AdViewTask(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.d3 ad, int i) {
        this.kind = i;
        this.adView = maxAdViewImpl;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // kind 0 calls OooO0O0; every other value, negative ones included, calls OooO0o0.
        switch (kind) {
            case 0:
                MaxAdViewImpl.OooO0O0(adView, ad);
                return;
            default:
                MaxAdViewImpl.OooO0o0(adView, ad);
                return;
        }
    }
}
