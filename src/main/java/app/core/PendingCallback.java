/*
 * Runnable that holds its arguments and, when run, forwards them to the static a0.a method. The
 * type field picks the overload: 0 passes the target as an Activity, and any other value passes it
 * as a View.
 */
package app.core;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

public final class PendingCallback implements Runnable {
    public final int type;
    public final com.inmobi.media.a0 adManager;
    public final KeyEvent.Callback target;
    public final long timestamp;
    public final boolean flag;
    public final com.inmobi.media.oa config;

    public PendingCallback(com.inmobi.media.a0 adManager, KeyEvent.Callback view, long timestamp, boolean flag, com.inmobi.media.oa config, int i) {
        this.type = i;
        this.adManager = adManager;
        this.target = view;
        this.timestamp = timestamp;
        this.flag = flag;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // The target must actually be an Activity when type is 0, or the cast throws
                // ClassCastException.
                com.inmobi.media.a0.a(adManager, (Activity) target, timestamp, flag, config);
                break;
            default:
                com.inmobi.media.a0.a(adManager, (View) target, timestamp, flag, config);
        }
    }
}
