/*
 * Defers an AppLovin display-listener notification so it can run later, for example when posted to
 * another thread. The constructor captures the listener, the ad and an action code, and run()
 * passes the listener and ad to one of two static helpers chosen by that code.
 */
package app.core;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
    public final int action;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int i) {
        this.action = i;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 picks the first helper, and any other value falls through to the second.
        switch (this.action) {
            case 0:
                com.applovin.impl.v2.OooO0o0(this.listener, this.ad);
                return;
            default:
                com.applovin.impl.v2.Oooo0(this.listener, this.ad);
                return;
        }
    }
}
