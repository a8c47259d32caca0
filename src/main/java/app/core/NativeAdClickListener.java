/*
 * Click listener bound to a NativeAd that passes the clicked view to a static NativeAd method:
 * OooO0O0 for kind 0, and OooO00o for any other kind.
 */
package app.core;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int kind;
    public final NativeAd nativeAd;

    public NativeAdClickListener(NativeAd nativeAd, int i) {
        this.kind = i;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onClick(View currentClient) {
        switch (this.kind) {
            case 0:
                NativeAd.OooO0O0(this.nativeAd, currentClient);
                return;
            default:
                NativeAd.OooO00o(this.nativeAd, currentClient);
                return;
        }
    }
}
