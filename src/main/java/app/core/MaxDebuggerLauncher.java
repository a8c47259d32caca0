/*
 * Callback that, when a is called with an activity, passes the stored adUnit, waterfall and sdk
 * values and that activity to one of two static methods on com.applovin.impl.p, chosen by type.
 */
package app.core;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class MaxDebuggerLauncher implements com.applovin.impl.d.b {
  public final int type;
  public final com.applovin.impl.n adUnit;
  public final com.applovin.impl.l2 waterfall;
  public final com.applovin.impl.sdk.l sdk;

  public MaxDebuggerLauncher(com.applovin.impl.n adUnit, com.applovin.impl.l2 waterfall, com.applovin.impl.sdk.l sdk, int i) {
    this.type = i;
    this.adUnit = adUnit;
    this.waterfall = waterfall;
    this.sdk = sdk;
  }

  @Override
  public final void a(Activity activity) {
    // A nonzero type expects a MaxDebuggerWaterfallSegmentsActivity and type 0 a
    // MaxDebuggerAdUnitDetailActivity; any other activity class throws ClassCastException.
    if (this.type != 0) {
      com.applovin.impl.p.OooO0OO(this.adUnit, this.waterfall, this.sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
    } else {
      com.applovin.impl.p.OooO0O0(this.adUnit, this.waterfall, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
    }
  }
}
