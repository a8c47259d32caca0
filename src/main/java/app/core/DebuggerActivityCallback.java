/*
 * Callback for the ad-unit detail and waterfalls-list debugger activities: when handed an
 * activity, it casts it to the screen type chosen by variant and passes it, with the item and sdk
 * captured at construction, to the matching static method of q.
 */
package app.core;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerActivityCallback implements com.applovin.impl.d.b {
    public final int variant;
    public final com.applovin.impl.n item;
    public final com.applovin.impl.sdk.l sdk;

    public DebuggerActivityCallback(com.applovin.impl.n item, com.applovin.impl.sdk.l sdk, int variant) {
        this.variant = variant;
        this.item = item;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        // Variant 0 expects the ad-unit detail activity and calls OooO0OO; any other variant
        // expects the waterfalls list activity and calls OooO0O0. An activity of the other type
        // fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                com.applovin.impl.sdk.l detailSdk = this.sdk;
                MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity = (MaxDebuggerAdUnitDetailActivity) activity;

                com.applovin.impl.q.OooO0OO(this.item, detailSdk, maxDebuggerAdUnitDetailActivity);
                return;
            default:
                com.applovin.impl.sdk.l waterfallsSdk = this.sdk;
                MaxDebuggerAdUnitWaterfallsListActivity maxDebuggerAdUnitWaterfallsListActivity =
                        (MaxDebuggerAdUnitWaterfallsListActivity) activity;
                com.applovin.impl.q.OooO0O0(this.item, waterfallsSdk, maxDebuggerAdUnitWaterfallsListActivity);
        }
    }
}
