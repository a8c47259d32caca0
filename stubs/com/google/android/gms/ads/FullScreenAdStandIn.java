// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): the part that its four
// full-screen ad stand-ins (app open, interstitial, rewarded, rewarded interstitial) share. Plain: pays nothing.
package com.google.android.gms.ads;

/** Holds an ad's unit id and listeners; a show reports the ad shown, then closed. */
public abstract class FullScreenAdStandIn {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAdStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }
    public void setImmersiveMode(boolean immersiveModeEnabled) {}

    protected void reportShown() {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
    }
}
