/*
 * Wraps one of four static ContentLoadingProgressBar helpers as a Runnable bound to one bar.
 * Action 0 calls OooO0Oo, 1 calls OooO0OO, 2 calls OooO00o, and any other value calls OooO0O0.
 */
package app.core;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarAction implements Runnable {
   public final int action;
   public final ContentLoadingProgressBar progressBar;

   public ProgressBarAction(final ContentLoadingProgressBar progressBar, final int action) {
      this.action = action;
      this.progressBar = progressBar;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         ContentLoadingProgressBar.OooO0Oo(this.progressBar);
         break;
      case 1:
         ContentLoadingProgressBar.OooO0OO(this.progressBar);
         break;
      case 2:
         ContentLoadingProgressBar.OooO00o(this.progressBar);
         break;
      default:
         ContentLoadingProgressBar.OooO0O0(this.progressBar);
      }

   }
}
