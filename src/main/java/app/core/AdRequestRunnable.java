/*
 * Defers one of two static calls on the stored rc instance, passing the stored request status, so
 * the call can be posted and run later as a Runnable.
 */
package app.core;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class AdRequestRunnable implements Runnable {
   public final int mode;
   public final InMobiAdRequestStatus requestStatus;
   public final com.inmobi.media.rc adController;

   public AdRequestRunnable(com.inmobi.media.rc adController, InMobiAdRequestStatus requestStatus, int mode) {
      this.mode = mode;
      this.adController = adController;
      this.requestStatus = requestStatus;
   }

   @Override
   public final void run() {
      // Mode 0 selects b; every other value, including negative ones, falls through to a.
      switch(this.mode) {
      case 0:
         com.inmobi.media.rc.b(this.adController, this.requestStatus);
         break;
      default:
         com.inmobi.media.rc.a(this.adController, this.requestStatus);
      }

   }
}
