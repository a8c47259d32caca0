/*
 * Packs an event time, a window index and a position into a ListenerSet event. Each invoke
 * forwards to one of two static DefaultAnalyticsCollector helpers for the listener it is given.
 * The constructor chosen fixes which helper runs, because the two constructors differ only in
 * argument order.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent3 implements ListenerSet.Event {
   public final int kind;
   public final AnalyticsListener.EventTime eventTime;
   public final int windowIndex;
   public final long positionMs;

   public AnalyticsEvent3(final AnalyticsListener.EventTime eventTime, final int windowIndex, final long positionMs) {
      this.kind = 0;
      this.eventTime = eventTime;
      this.windowIndex = windowIndex;
      this.positionMs = positionMs;
   }

   /**
    * Passing the position before the index selects kind 1. Both constructors fill the same fields,
    * so only the helper called differs.
    */
   public AnalyticsEvent3(final AnalyticsListener.EventTime eventTime, final long positionMs, final int windowIndex) {
      this.kind = 1;
      this.eventTime = eventTime;
      this.positionMs = positionMs;
      this.windowIndex = windowIndex;
   }

   @Override
   public final void invoke(Object event) {
      switch(this.kind) {
      case 0:
         AnalyticsListener listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.Oooo0oo(this.eventTime, this.windowIndex, this.positionMs, listener);
         break;
      default:
         AnalyticsListener target = (AnalyticsListener)event;
         DefaultAnalyticsCollector.OooO0o0(this.eventTime, this.windowIndex, this.positionMs, target);
      }

   }
}
