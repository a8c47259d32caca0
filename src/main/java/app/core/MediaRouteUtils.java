/*
 * Static wrappers around platform media-routing and binder calls, each a single call.
 * probeIpcLimit and buildRoute discard their results, and noop does nothing.
 */
package app.core;

import android.media.RouteDiscoveryPreference;
import android.os.IBinder;

import com.google.android.gms.internal.ads.zzgvm;

public abstract class MediaRouteUtils {
    public static void probeIpcLimit() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void buildRoute(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static RouteDiscoveryPreference.Builder newRouteBuilder(zzgvm l) {
        // The builder takes a preferred-feature list and an active-scan flag, so the argument is
        // used as that list and false turns active scanning off.
        return new RouteDiscoveryPreference.Builder((com.google.android.gms.internal.ads.zzgvm) l, false);
    }

    public static void noop() {}
}
