/*
 * Defers delivery of a bid-token result to an AppLovinBidTokenCollectionListener as a Runnable, so
 * it can run later on whatever thread executes it. Mode 0 hands the listener and payload to one
 * static helper, and any other mode hands them to a second one.
 */
package app.core;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenCollectionTask implements Runnable {
    public final int mode;
    public final AppLovinBidTokenCollectionListener listener;
    public final String payload;

    public BidTokenCollectionTask(final AppLovinBidTokenCollectionListener listener, final String payload, final int mode) {
        this.mode = mode;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                com.applovin.impl.v2.OooO00o(this.listener, this.payload);
                break;
            }
            default: {
                com.applovin.impl.v2.OooO0oo(this.listener, this.payload);
                break;
            }
        }
    }
}
