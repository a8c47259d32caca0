// Stand-in for Google Mobile Ads' AdMob adapter (play-services-ads, not served by the registry): the class that
// AdRequest.Builder.addNetworkExtrasBundle keys the banner's extras by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
