/*
 * Packages an ad callback as a Runnable so it can be posted and run later. The constructor
 * captures a mode, a listener, the ad and a boolean. run passes the last three to one static
 * method of v2, chosen by the mode.
 */
package app.core;

import com.applovin.impl.v2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdCallbackRunnable implements Runnable {

    public final int type;
    public final boolean silent;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdCallbackRunnable(boolean silent, MaxAdListener listener, MaxAd ad, int type) {
        this.type = type;
        this.silent = silent;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                v2.OooOO0o(silent, listener, ad);
                break;
            case 1:
                v2.OooOooo(silent, listener, ad);
                break;
            case 2:
                v2.OooOoO(silent, listener, ad);
                break;
            case 3:
                v2.Oooo0OO(silent, listener, ad);
                break;
            case 4:
                v2.OooOoo(silent, listener, ad);
                break;
            // Any type outside 0 to 4, including a negative one, falls through to OooOOoo.
            default:
                v2.OooOOoo(silent, listener, ad);
                break;
        }
    }
}
