/*
 * Adapts AppLovinNativeAdImpl helpers to the Function interface. The kind given at construction
 * fixes which static helper apply calls, always passing the stored native ad followed by the
 * input.
 */
package app.core;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdMapper implements Function {
    public NativeAdMapper(AppLovinNativeAdImpl appLovinNativeAdImpl, int i) {
        kind = i;
        nativeAd = appLovinNativeAdImpl;
    }

    /**
     * Kinds 0 to 7 each map to their own helper, and any other value uses the default one. The
     * input is cast to JSONArray for kind 1 and to j5 otherwise, so a mismatched input fails with
     * ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        AppLovinNativeAdImpl nativeAd = this.nativeAd;
        switch (kind) {
            case 0:
                return AppLovinNativeAdImpl.OooO0OO(nativeAd, (com.applovin.impl.j5) input);
            case 1:
                return AppLovinNativeAdImpl.OooOO0O(nativeAd, (JSONArray) input);
            case 2:
                return AppLovinNativeAdImpl.OooO0o(nativeAd, (com.applovin.impl.j5) input);
            case 3:
                return AppLovinNativeAdImpl.OooO0oo(nativeAd, (com.applovin.impl.j5) input);
            case 4:
                return AppLovinNativeAdImpl.OooO0Oo(nativeAd, (com.applovin.impl.j5) input);
            case 5:
                return AppLovinNativeAdImpl.OooO(nativeAd, (com.applovin.impl.j5) input);
            case 6:
                return AppLovinNativeAdImpl.OooOO0(nativeAd, (com.applovin.impl.j5) input);
            case 7:
                return AppLovinNativeAdImpl.OooOO0o(nativeAd, (com.applovin.impl.j5) input);
            default:
                return AppLovinNativeAdImpl.OooO0O0(nativeAd, (com.applovin.impl.j5) input);
        }
    }

    public final int kind;
    public final AppLovinNativeAdImpl nativeAd;
}
