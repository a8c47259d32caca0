/*
 * Runnable that defers one of two static calls on y5, passing the stored owner and ad meta info,
 * so the call can be posted to run later.
 */
package app.core;

import com.inmobi.ads.AdMetaInfo;

public final class AdInfoRunnable implements Runnable {
    public final int type;
    public final AdMetaInfo info;
    public final com.inmobi.media.y5 owner;

    public AdInfoRunnable(com.inmobi.media.y5 owner, AdMetaInfo info, int type) {
        this.type = type;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        // Type 0 selects OooO0o0. Every other value, including negatives, falls through to
        // OooO0O0.
        switch (this.type) {
            case 0:
                com.inmobi.media.y5.OooO0o0(this.owner, this.info);
                return;
            default:
                com.inmobi.media.y5.OooO0O0(this.owner, this.info);
        }
    }
}
