/*
 * Runnable that defers one of two static calls on a ya target until it runs, chosen by the mode
 * given at construction.
 */
package app.core;

public final class ActivityRunnable2 implements Runnable {

    public final int mode;

    public final com.inmobi.media.ya target;

    public ActivityRunnable2(int mode, com.inmobi.media.ya target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls ya.b; any other value, negatives included, falls to the default branch and
        // calls ya.a.
        switch (this.mode) {
            case 0:
                com.inmobi.media.ya.b(this.target);
                return;
            default:
                com.inmobi.media.ya.a(this.target);
                return;
        }
    }
}
