/*
 * Adapts a response-mapping Function for two call sites: apply casts the response to j5 and
 * forwards it, with the stored mapper, to one of two static methods. mapperIndex 0 picks the first
 * method and any other value picks the second.
 */
package app.core;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

public final class AdResultMapper implements Function {
    public final int mapperIndex;
    public final Function mapper;

    public AdResultMapper(Function mapper, int i) {
        this.mapperIndex = i;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object response) {
        switch (mapperIndex) {
            case 0:
                return AppLovinNativeAdImpl.OooO0oO(mapper, (com.applovin.impl.j5) response);
            default:
                return com.applovin.impl.sdk.ad.b.OooO0OO(mapper, (com.applovin.impl.j5) response);
        }
    }
}
