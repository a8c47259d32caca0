/*
 * Wraps an ad view and a task so that a chosen static y1 method can run later as a Runnable.
 */
package app.core;

// Runs one of three y1 actions on the ad view, chosen by mode.
public final class AdViewRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.adview.g adView;
    public final Runnable task;

    public AdViewRunnable(com.applovin.impl.adview.g adView, Runnable runnable, int mode) {
        this.mode = mode;
        this.adView = adView;
        this.task = runnable;
    }

    @Override
    public final void run() {
        // Mode 0 calls OooO0o and mode 1 calls OooO0oO. Any other value, not just 2, falls through
        // to OooO0OO, and each call gets the same view and task.
        switch (this.mode) {
            case 0:
                com.applovin.impl.y1.OooO0o(this.adView, this.task);
                return;
            case 1:
                com.applovin.impl.y1.OooO0oO(this.adView, this.task);
                return;
            default:
                com.applovin.impl.y1.OooO0OO(this.adView, this.task);
                return;
        }
    }
}
