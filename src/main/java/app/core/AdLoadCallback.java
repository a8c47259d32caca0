/*
 * Captures a mediation service, a start time, a name, a format and three helper objects when
 * built, and replays them with the outcome of a load. When a is called, every captured value plus
 * the flag, result and error goes to one static MediationServiceImpl method.
 */
package app.core;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class AdLoadCallback implements com.applovin.impl.u4.b {
  public final MediationServiceImpl service;
  public final long startTime;
  public final com.applovin.impl.mediation.h adapter;
  public final String name;
  public final com.applovin.impl.f5 listener;
  public final MaxAdFormat adFormat;
  public final com.applovin.impl.e5.a callback;

  public AdLoadCallback(MediationServiceImpl mediationServiceImpl, long startTime, com.applovin.impl.mediation.h adapter, String name, com.applovin.impl.f5 listener, MaxAdFormat maxAdFormat, com.applovin.impl.e5.a callback) {
    this.service = mediationServiceImpl;
    this.startTime = startTime;
    this.adapter = adapter;
    this.name = name;
    this.listener = listener;
    this.adFormat = maxAdFormat;
    this.callback = callback;
  }

  @Override
  public final void a(boolean z, Object result, Object error) {
    // result must be a String and error a MaxError or null; any other type throws
    // ClassCastException at these casts.
    MediationServiceImpl.OooO0O0(this.service, this.startTime, this.adapter, this.name, this.listener, this.adFormat, this.callback, z, (String) result, (MaxError) error);
  }
}
