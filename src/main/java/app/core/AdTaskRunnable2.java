/*
 * Packs up to six arguments into untyped slots and, when run, casts them back and passes them to
 * one of four static helpers chosen by type. Type 0 targets MaxFullscreenAdImpl, type 1
 * MediationServiceImpl, type 2 com.applovin.impl.mediation.ads.a, and any other type
 * com.applovin.impl.mediation.h. The typed constructors fix the slot layout their branch expects;
 * the general one leaves that to the caller.
 */
package app.core;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public final class AdTaskRunnable2 implements Runnable {
  public final int type;
  public final Object fourth;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object sixth;
  public final Object fifth;

  /**
   * General form for type 0 and the default branch; for type 0 the caller must place a
   * MaxFullscreenAdImpl, two Strings, the Activity, a ViewGroup and a Lifecycle in first to sixth,
   * or run throws ClassCastException.
   */
  public AdTaskRunnable2(Object first, Object second, Object third, Activity activity, Object fifth, Object sixth, int i) {
    this.type = i;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = activity;
    this.fifth = fifth;
    this.sixth = sixth;
  }

  public AdTaskRunnable2(MediationServiceImpl mediationServiceImpl, com.applovin.impl.u4 task, com.applovin.impl.mediation.h adapter, MaxAdapterParametersImpl maxAdapterParametersImpl, com.applovin.impl.f5 listener, Activity activity) {
    this.type = 1;
    this.first = mediationServiceImpl;
    this.second = task;
    this.third = adapter;
    this.fifth = maxAdapterParametersImpl;
    this.sixth = listener;
    this.fourth = activity;
  }

  /**
   * Slots do not follow argument order here: the MaxAdFormat goes into first and the fourth String
   * into fourth, matching the casts in case 2.
   */
  public AdTaskRunnable2(String second, String third, MaxAdFormat maxAdFormat, String fourth, com.applovin.impl.sdk.l sdk, String sixth) {
    this.type = 2;
    this.second = second;
    this.third = third;
    this.first = maxAdFormat;
    this.fourth = fourth;
    this.fifth = sdk;
    this.sixth = sixth;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        Lifecycle lifecycle = (Lifecycle) this.sixth;
        MaxFullscreenAdImpl.OooO0oO((MaxFullscreenAdImpl) this.first, (String) this.second, (String) this.third, (Activity) this.fourth, (ViewGroup) this.fifth, lifecycle);
        return;
      case 1:
        com.applovin.impl.f5 listener = (com.applovin.impl.f5) this.sixth;
        Activity activity = (Activity) this.fourth;
        MediationServiceImpl.OooO0o((MediationServiceImpl) this.first, (com.applovin.impl.u4) this.second, (com.applovin.impl.mediation.h) this.third, (MaxAdapterParametersImpl) this.fifth, listener, activity);
        return;
      case 2:
        com.applovin.impl.sdk.l sdk = (com.applovin.impl.sdk.l) this.fifth;
        String text = (String) this.sixth;
        com.applovin.impl.mediation.ads.a.OooO00o((String) this.second, (String) this.third, (MaxAdFormat) this.first, (String) this.fourth, sdk, text);
        return;
      // Reached for every type other than 0, 1 or 2; here fifth holds the f5 value and sixth the
      // u4 value, the reverse of case 1, so the general constructor must be given them in that
      // order.
      default:
        com.applovin.impl.f5 signalListener = (com.applovin.impl.f5) this.fifth;
        com.applovin.impl.u4 task = (com.applovin.impl.u4) this.sixth;
        com.applovin.impl.mediation.h.OooO((com.applovin.impl.mediation.h) this.first, (MaxSignalProvider) this.second, (MaxAdapterSignalCollectionParameters) this.third, (Activity) this.fourth, signalListener, task);
        return;
    }
  }
}
