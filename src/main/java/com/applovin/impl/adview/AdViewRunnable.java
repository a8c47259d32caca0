/*
 * Defers a call on a stored f instance: run invokes f.OooO0OO for kind 0 and f.OooO00o for any
 * other kind.
 */
package com.applovin.impl.adview;

public final class AdViewRunnable implements Runnable {
    public final int kind;
    public final f target;

    public AdViewRunnable(f target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                f.OooO0OO(this.target);
                return;
            default:
                f.OooO00o(this.target);
                return;
        }
    }
}
