/*
 * Runs one of three static D5 calls on its owner as a Runnable: mode 0 calls b, mode 1 calls c,
 * and any other mode calls a.
 */
package app.core;

import com.inmobi.media.D5;

public final class AdTaskRunnable implements Runnable {
   public final int mode;
   public final D5 owner;

   public AdTaskRunnable(final D5 owner, final int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         D5.b(this.owner);
         break;
      case 1:
         D5.c(this.owner);
         break;
      default:
         D5.a(this.owner);
      }

   }
}
