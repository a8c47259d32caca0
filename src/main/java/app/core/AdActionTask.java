/*
 * A Runnable that holds a D1 target, ad meta info and a type code, and on run passes the target
 * and meta info to one of two static D1 methods.
 */
package app.core;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1;

public final class AdActionTask implements Runnable {
    public final int type;
    public final AdMetaInfo metaInfo;
    public final D1 target;

    public AdActionTask(final D1 target, final AdMetaInfo metaInfo, final int type) {
        this.type = type;
        this.target = target;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // A type of 0 calls OooO0OO; any other value, such as 1 or -1, falls to the default and
        // calls OooO0O0.
        switch (this.type) {
            case 0:
                D1.OooO0OO(this.target, this.metaInfo);
                break;
            default:
                D1.OooO0O0(this.target, this.metaInfo);
                break;
        }
    }
}
