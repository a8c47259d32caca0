/*
 * Wraps one deferred callback as a Runnable. It stores a type code, a receiver object, two
 * argument objects and a boolean, and run() uses the type to forward them to one of ten static
 * methods in the cache, event, tracking and ad-mediation libraries. Building a task only captures
 * the values, and nothing is called until run() executes. All five fields are final and set once
 * in a constructor, so a task holds the same values no matter when or where it runs.
 */
package app.core;

import androidx.network.hdteam.hd_network.cache.CacheManager;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.v8;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public final class AdEventTask implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 8 each have their own case, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int type;
    public final Object receiver;
    public final boolean flag;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * Stores the values exactly as given. It differs from the last constructor only in parameter
     * order, with the flag first here and fourth there.
     */
    public AdEventTask(boolean flag, Object receiver, Object firstArgument, Object secondArgument, int type) {
        this.type = type;
        this.flag = flag;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    /**
     * Fixes the type at 3, so a task built this way always takes the case 3 branch, whose casts
     * match these parameter types.
     */
    public AdEventTask(com.inmobi.media.m8 receiver, boolean flag, com.inmobi.media.k8 firstArgument, v8 secondArgument) {
        this.type = 3;
        this.receiver = receiver;
        this.flag = flag;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    public AdEventTask(Object receiver, Object firstArgument, Object secondArgument, boolean flag, int type) {
        this.type = type;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The casts are checked only when the task runs. A receiver or argument that does
                // not match the type code throws ClassCastException at this point, not at
                // construction.
                CacheManager.OooO00o(this.flag, (Response) this.receiver, (Request) this.firstArgument, (CacheManager) this.secondArgument);
                return;
            case 1:
                // The stored flag goes last here and in case 2, but first in cases 0 and 4 to 9,
                // so argument order differs between targets.
                EventServiceImpl.OooO00o((EventServiceImpl) this.receiver, (String) this.firstArgument, (Map) this.secondArgument, this.flag);
                return;
            case 2:
                TpatSender.OooO00o((TpatSender) this.receiver, (TpatRequest) this.firstArgument, (String) this.secondArgument, this.flag);
                return;
            case 3:
                // The receiver and both arguments already have these types when the task is built
                // with the typed constructor, so these casts cannot fail for that path.
                com.inmobi.media.k8.a((com.inmobi.media.m8) this.receiver, this.flag, (com.inmobi.media.k8) this.firstArgument, (v8) this.secondArgument);
                return;
            case 4:
                com.applovin.impl.v2.OooOO0O(this.flag, (MaxAdListener) this.receiver, (MaxAd) this.firstArgument, (MaxReward) this.secondArgument);
                return;
            case 5:
                com.applovin.impl.v2.Oooo0O0(this.flag, (MaxNativeAdListener) this.receiver, (MaxNativeAdView) this.firstArgument, (MaxAd) this.secondArgument);
                return;
            case 6:
                com.applovin.impl.v2.OooO0O0(this.flag, (MaxAdListener) this.receiver, (String) this.firstArgument, (MaxError) this.secondArgument);
                return;
            case 7:
                com.applovin.impl.v2.Oooo00O(this.flag, (MaxAdExpirationListener) this.receiver, (MaxAd) this.firstArgument, (MaxAd) this.secondArgument);
                return;
            case 8:
                com.applovin.impl.v2.OooO0OO(this.flag, (MaxAdListener) this.receiver, (MaxAd) this.firstArgument, (MaxError) this.secondArgument);
                return;
            default:
                // Every code not matched above, such as 9 or -1, comes here. It expects a
                // native-ad listener, a String and a MaxError, or the casts throw.
                com.applovin.impl.v2.OooOo(this.flag, (MaxNativeAdListener) this.receiver, (String) this.firstArgument, (MaxError) this.secondArgument);
                return;
        }
    }
}
