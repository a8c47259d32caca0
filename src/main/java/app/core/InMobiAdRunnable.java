/*
 * Defers one call: run passes target and info to com.inmobi.media.g8.OooO0OO when type is 0, and
 * to com.inmobi.media.g8.OooO00o for any other value, negatives included. All three fields are
 * final and are set by the constructor.
 */
package app.core;

import com.inmobi.ads.AdMetaInfo;

/** Passes ad meta info to one of two InMobi callbacks, chosen by type. */
public final class InMobiAdRunnable implements Runnable {
    public final int type;
    public final AdMetaInfo info;
    public final com.inmobi.media.g8 target;

    public InMobiAdRunnable(com.inmobi.media.g8 target, AdMetaInfo info, int type) {
        this.type = type;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                com.inmobi.media.g8.OooO0OO(target, info);
                break;
            default:
                com.inmobi.media.g8.OooO00o(target, info);
                break;
        }
    }
}
