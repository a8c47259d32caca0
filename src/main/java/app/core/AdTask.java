/*
 * Runnable that, when run, passes its stored view to one of two static methods on v8, chosen by
 * the mode set at construction.
 */
package app.core;

import com.inmobi.media.v8;

public final class AdTask implements Runnable {
    public final int mode;

    public AdTask(v8 view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    public final v8 view;

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                v8.a(this.view);
                return;
            // Any mode other than 0, including negatives, goes to v8.b.
            default:
                v8.b(this.view);
                return;
        }
    }
}
