/*
 * Runnable that defers one of nineteen static calls, chosen by an integer kind. Each call takes
 * the two stored arguments. The arguments are kept as plain Objects and cast only when run, so the
 * creator must pair each kind with matching argument types. A mismatch surfaces as a
 * ClassCastException inside run, not at construction.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.WindowInsets;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0;
import com.inmobi.media.Xb;

import java.util.Map;

public final class DeferredCallRunnable implements Runnable {
    /**
     * Values 0 to 17 select specific calls. Any other value selects the final default call.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredCallRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 to 4 all call the overloaded rc.a with an rc first. The cast on second picks
            // the overload; for example, kind 2 expects a byte array and kind 3 a String.
            case 0:
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.first, (AdMetaInfo) this.second);
                return;
            case 1:
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.first, (com.inmobi.media.p1) this.second);
                return;
            case 2:
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.first, (byte[]) this.second);
                return;
            case 3:
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.first, (String) this.second);
                return;
            case 4:
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.first, (Xb) this.second);
                return;
            case 5:
                // Kinds 5 and 6 take an instance of the target class first and the related
                // argument second.
                com.applovin.impl.u4.OooO0Oo((com.applovin.impl.u4) this.first, (com.applovin.impl.u4.b) this.second);
                return;
            case 6:
                com.applovin.impl.v0.OooO0OO((com.applovin.impl.v0) this.first, (Activity) this.second);
                return;
            case 7:
                // Kinds 7 to 12 pass a listener first and the ad, error, native ad or string it
                // should receive second.
                com.applovin.impl.v2.OooOOOO((AppLovinAdClickListener) this.first, (AppLovinAd) this.second);
                return;
            case 8:
                com.applovin.impl.v2.OooOo0O((AppLovinAdVideoPlaybackListener) this.first, (AppLovinAd) this.second);
                return;
            case 9:
                com.applovin.impl.v2.Oooo000((AppLovinAdDisplayListener) this.first, (String) this.second);
                return;
            case 10:
                com.applovin.impl.v2.OooOOO0((AppLovinNativeAdLoadListener) this.first, (AppLovinError) this.second);
                return;
            case 11:
                com.applovin.impl.v2.OooOO0((AppLovinNativeAdEventListener) this.first, (AppLovinNativeAd) this.second);
                return;
            case 12:
                com.applovin.impl.v2.OooO0oO((AppLovinPostbackListener) this.first, (String) this.second);
                return;
            case 13:
                // Kinds 13 to 15 take a value first and a Context second.
                com.inmobi.media.v3.b((WindowInsets) this.first, (Context) this.second);
                return;
            case 14:
                com.inmobi.media.v3.a((Map) this.first, (Context) this.second);
                return;
            case 15:
                com.inmobi.media.v3.a((Integer) this.first, (Context) this.second);
                return;
            case 16:
                // Kind 16 pairs a z7 with an E0, and kind 17 pairs a w5 with an s0.
                com.inmobi.media.w0.a((com.inmobi.media.z7) this.first, (E0) this.second);
                return;
            case 17:
                com.inmobi.media.w5.a((com.inmobi.media.w5) this.first, (com.inmobi.media.s0) this.second);
                return;
            default:
                // Any kind outside 0 to 17, including negatives, ends here and needs a ya and a
                // String.
                com.inmobi.media.ya.a((com.inmobi.media.ya) this.first, (String) this.second);
        }
    }
}
