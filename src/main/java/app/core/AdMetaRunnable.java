/*
 * Defers a call on the stored target so it runs whenever this Runnable is executed, passing along
 * the stored AdMetaInfo; the type chosen at construction picks one of two static methods.
 */
package app.core;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaRunnable implements Runnable {
    public final int type;
    public final com.inmobi.media.q1 target;
    public final AdMetaInfo adMetaInfo;

    public AdMetaRunnable(com.inmobi.media.q1 q10, AdMetaInfo adMetaInfo0, int v) {
        this.type = v;
        this.target = q10;
        this.adMetaInfo = adMetaInfo0;
    }

    @Override
    public final void run() {
        // Type 0 selects b; every other value, negative ones included, falls to the default branch
        // and calls a.
        switch(this.type) {
            case 0: {
                com.inmobi.media.q1.b(this.target, this.adMetaInfo);
                return;
            }
            default: {
                com.inmobi.media.q1.a(this.target, this.adMetaInfo);
            }
        }
    }
}
