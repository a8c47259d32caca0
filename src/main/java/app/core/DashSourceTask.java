/*
 * Runnable that calls one of two static DashMediaSource methods on the held source, chosen by
 * kind, so the call can be posted to a handler or executor.
 */
package app.core;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashSourceTask implements Runnable {

    public final int kind;
    public final DashMediaSource source;

    public DashSourceTask(DashMediaSource source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final void run() {
        // Kind 0 selects OooO0O0; any other value selects OooO00o.
        switch (this.kind) {
            case 0:
                DashMediaSource.OooO0O0(this.source);
                return;
            default:
                DashMediaSource.OooO00o(this.source);
                return;
        }
    }
}
