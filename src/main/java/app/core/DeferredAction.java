/*
 * Runs one of three deferred calls as a Runnable. It passes an owner object, an int and three
 * further arguments stored at construction to the static method that the kind field picks.
 */
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.common.util.concurrent.SettableFuture;
import com.inmobi.media.A7;

public final class DeferredAction implements Runnable {
   public final int kind;
   public final Object listener;
   public final Object payload;
   public final Object owner;

   public final int intArg;
   /**
    * Like listener and payload, this slot holds a different type for each kind. For kind 0 the
    * listener and sensor slots are both ViewGroups; for kind 1 they hold a byte array and a
    * SettableFuture.
    */
   public final Object sensor;

   /**
    * Fixes kind at 2, which run() sends to the default branch.
    */
   public DeferredAction(com.applovin.impl.h0 owner, SensorEventListener listener, Sensor sensor, int intArg, com.applovin.impl.sdk.p payload) {
      this.kind = 2;
      this.owner = owner;
      this.listener = listener;
      this.sensor = sensor;
      this.intArg = intArg;
      this.payload = payload;
   }

   /**
    * Takes its arguments in the order owner, int, listener, sensor, payload, kind, which differs
    * from the typed constructor above.
    */
   public DeferredAction(Object owner, int intArg, Object listener, Object sensor, Object payload, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.intArg = intArg;
      this.listener = listener;
      this.sensor = sensor;
      this.payload = payload;
   }

   public final void run() {
      switch(this.kind) {
      case 0:
         A7.a((A7)this.owner, this.intArg, (ViewGroup)this.listener, (ViewGroup)this.sensor, (com.inmobi.media.r7)this.payload);
         return;
      case 1:
         OfflineLicenseHelper.OooO0o0((OfflineLicenseHelper)this.owner, this.intArg, (byte[])this.listener, (SettableFuture)this.sensor, (Format)this.payload);
         return;
      default:
         com.applovin.impl.h0.OooO00o((com.applovin.impl.h0)this.owner, (SensorEventListener)this.listener, (Sensor)this.sensor, this.intArg, (com.applovin.impl.sdk.p)this.payload);
      }
   }
}
