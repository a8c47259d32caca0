/*
 * Runnable that defers one of two static DelayMetCommandHandler calls on a stored handler. The
 * call is chosen by kind at construction: 0 calls OooO00o and any other value calls OooO0O0.
 */
package app.core;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetRunnable implements Runnable {
    public final DelayMetCommandHandler handler;
    public final int kind;
    public DelayMetRunnable(DelayMetCommandHandler delayMetCommandHandler, int kind) {
        this.kind = kind;
        this.handler = delayMetCommandHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DelayMetCommandHandler.OooO00o(this.handler);
                return;
            default:
                DelayMetCommandHandler.OooO0O0(this.handler);
                return;
        }
    }
}
