/*
 * Forwards the response of a completed Graph request, together with a stored list of reports, to a
 * handler chosen by an integer kind.
 */
package app.core;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class GraphResponseCallback implements GraphRequest.Callback {
   public final List reports;
   public final int kind;

   public GraphResponseCallback(List reports, int kind) {
      this.kind = kind;
      this.reports = reports;
   }

   public final void onCompleted(GraphResponse response) {
      // Kind 0 goes to the ANR handler, and every other value takes the default branch.
      switch(this.kind) {
      case 0:
         ANRHandler.OooO0O0(this.reports, response);
         return;
      default:
         CrashHandler.Companion companion = null;
         companion.OooO00o(this.reports, response);
      }
   }
}
