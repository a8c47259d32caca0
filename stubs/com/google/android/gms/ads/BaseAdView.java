// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** A banner view: a load fails with no fill, and the view stays empty. */
public abstract class BaseAdView extends ViewGroup {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    protected BaseAdView(Context context) { super(context); }

    protected BaseAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Unlike the SDK, this stub never fetches an ad and isLoading stays false; with no listener
     * set, a load does nothing at all.
     */
    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) StubMain.post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    /**
     * Stored but never called, since no ad ever loads here.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return null; }
    public boolean isLoading() { return false; }
    public void pause() {}
    public void resume() {}
    public void destroy() {}

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
