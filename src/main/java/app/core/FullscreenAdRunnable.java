/*
 * Runnable that invokes one of two static MaxFullscreenAdImpl methods on the stored ad.
 */
package app.core;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdRunnable implements Runnable {
    public final int kind;
    public final MaxFullscreenAdImpl adImpl;

    public FullscreenAdRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, int i) {
        this.kind = i;
        this.adImpl = maxFullscreenAdImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls OooO0o0 and every other value calls OooO0OO.
        switch (this.kind) {
            case 0:
                MaxFullscreenAdImpl.OooO0o0(this.adImpl);
                break;
            default:
                MaxFullscreenAdImpl.OooO0OO(this.adImpl);
                break;
        }
    }
}
