/*
 * Packs an owner, a payload and a time in milliseconds into one object that can serve as a Task
 * continuation, a listener event or a critical section. Each callback casts the two Object fields
 * to its own types and forwards all three values to a static method. An instance therefore works
 * only for the callback whose types it was built with; any other use throws ClassCastException.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class CallbackAdapter2 implements Continuation, ListenerSet.Event, SynchronizationGuard.CriticalSection {
   public final Object owner;
   public final Object payload;
   public final long timeMillis;

   /**
    * Takes the time before the headers, unlike the general constructor; both fill the same three
    * fields.
    */
   public CallbackAdapter2(ConfigFetchHandler handler, long timeMillis, HashMap headers) {
      this.owner = handler;
      this.timeMillis = timeMillis;
      this.payload = headers;
   }

   public CallbackAdapter2(Object owner, Object payload, long timeMillis) {
      this.owner = owner;
      this.payload = payload;
      this.timeMillis = timeMillis;
   }

   @Override
   public Object execute() {
      TransportContext context = (TransportContext)this.payload;
      long time = this.timeMillis;
      // Here owner must be an Uploader and payload a TransportContext.
      return Uploader.OooO0oO((Uploader)this.owner, context, time);
   }

   @Override
   public void invoke(Object listenerObject) {
      long time = this.timeMillis;
      AnalyticsListener listener = (AnalyticsListener)listenerObject;
      // owner is read as an event time, payload is passed on uncast, and the listener goes last.
      DefaultAnalyticsCollector.Oooo0oO((AnalyticsListener.EventTime)this.owner, this.payload, time, listener);
   }

   @Override
   public Object then(Task task) {
      long time = this.timeMillis;
      Map headers = (Map)this.payload;
      // Receives the finished task and returns, as the continuation's result, whatever the
      // handler's static method returns.
      return ConfigFetchHandler.OooO0o0((ConfigFetchHandler)this.owner, time, headers, task);
   }
}
