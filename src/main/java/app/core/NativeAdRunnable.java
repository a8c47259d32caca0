/*
 * Runnable that captures a flag, a MaxNativeAdListener and a MaxAd, and on run passes them to one
 * of two static methods on v2, chosen by mode.
 */
package app.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdRunnable implements Runnable {
    public final int mode;
    public final boolean flag;
    public final MaxNativeAdListener adListener;
    public final MaxAd ad;

    public NativeAdRunnable(boolean flag, MaxNativeAdListener listener, MaxAd ad, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.adListener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.applovin.impl.v2.OooOOo(flag, adListener, ad);
                break;
            // Any mode other than 0 takes this branch, not only 1.
            default:
                com.applovin.impl.v2.OooOOO(flag, adListener, ad);
                break;
        }
    }
}
