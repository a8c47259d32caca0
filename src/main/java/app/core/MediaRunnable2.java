/*
 * Defers one of three static M5 operations on a stored M5 instance until run is called. Kind 0
 * picks c, kind 1 picks a, and any other kind picks b.
 */
package app.core;

import com.inmobi.media.M5;

public final class MediaRunnable2 implements Runnable {
    public final int kind;
    public final M5 target;

    public MediaRunnable2(M5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = kind;
        switch (mode) {
            case 0:
                M5.c(target);
                return;
            case 1:
                M5.a(target);
                return;
            default:
                M5.b(target);
                return;
        }
    }
}
