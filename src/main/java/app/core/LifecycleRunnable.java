/*
 * Runnable that passes a stored adapter, container, lifecycle and activity to one of two static
 * methods on com.applovin.impl.mediation.h, chosen by type when run.
 */
package app.core;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRunnable implements Runnable {
  public final int type;
  public final com.applovin.impl.mediation.h adapter;
  public final ViewGroup container;
  public final Lifecycle lifecycle;
  public final Activity activity;

  public LifecycleRunnable(
      com.applovin.impl.mediation.h adapter, ViewGroup group, Lifecycle lifecycle, Activity activity,
      int i) {
    this.type = i;
    this.adapter = adapter;
    this.container = group;
    this.lifecycle = lifecycle;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Only type 0 reaches OooO00o; every nonzero value, not just 1, goes to OooO0o0.
    if (this.type != 0) {
      com.applovin.impl.mediation.h.OooO0o0(this.adapter, this.container, this.lifecycle, this.activity);
    } else {
      com.applovin.impl.mediation.h.OooO00o(this.adapter, this.container, this.lifecycle, this.activity);
    }
  }
}
