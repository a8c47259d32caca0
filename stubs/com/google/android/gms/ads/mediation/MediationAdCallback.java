// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads.mediation;

/** Where an adapter reports a loaded ad's events. */
public interface MediationAdCallback {
    void onAdOpened();
    void onAdClosed();
    void reportAdClicked();
    void reportAdImpression();
}
