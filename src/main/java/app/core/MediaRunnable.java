/*
 * Holds a y5 instance and a mode so one of three static methods runs later. Mode 0 picks OooO0OO,
 * mode 1 picks OooO0Oo, and every other value runs OooO00o.
 */
package app.core;

public final class MediaRunnable implements Runnable {
   public final int mode;
   public final com.inmobi.media.y5 mediaView;

   public MediaRunnable(com.inmobi.media.y5 mediaView, int mode) {
      this.mode = mode;
      this.mediaView = mediaView;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         com.inmobi.media.y5.OooO0OO(this.mediaView);
         break;
      case 1:
         com.inmobi.media.y5.OooO0Oo(this.mediaView);
         break;
      default:
         com.inmobi.media.y5.OooO00o(this.mediaView);
      }

   }
}
