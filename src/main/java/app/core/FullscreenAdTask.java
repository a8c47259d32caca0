/*
 * Runnable that passes a fullscreen ad implementation and its callback to a static
 * MaxFullscreenAdImpl method when run, so the call happens on whatever thread or executor runs the
 * task.
 */
package app.core;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdTask implements Runnable {
    public final int kind;
    public final MaxFullscreenAdImpl adImpl;
    public final com.applovin.impl.e3 callback;

    public FullscreenAdTask(MaxFullscreenAdImpl adImpl, com.applovin.impl.e3 callback, int kind) {
        this.kind = kind;
        this.adImpl = adImpl;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 calls OooO0oo, and every other value calls OooOO0o.
        switch (this.kind) {
            case 0:
                MaxFullscreenAdImpl.OooO0oo(this.adImpl, this.callback);
                return;
            default:
                MaxFullscreenAdImpl.OooOO0o(this.adImpl, this.callback);
                return;
        }
    }
}
