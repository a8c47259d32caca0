/*
 * Wraps an rc target so that a selected static rc method can run later as a Runnable.
 */
package app.core;

// Runs one of three rc actions, chosen by mode.
public final class RcActionRunnable implements Runnable {
    public final int mode;
    public final com.inmobi.media.rc target;

    public RcActionRunnable(com.inmobi.media.rc target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls c and mode 1 calls a; any other value calls b. Each call gets the same
        // target.
        switch (this.mode) {
            case 0:
                com.inmobi.media.rc.c(this.target);
                return;
            case 1:
                com.inmobi.media.rc.a(this.target);
                return;
            default:
                com.inmobi.media.rc.b(this.target);
                return;
        }
    }
}
