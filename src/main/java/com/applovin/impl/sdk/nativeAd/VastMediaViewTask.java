/*
 * Defers a call on a stored target so it can be handed around as a Runnable: run picks one of two
 * static handlers by the type code, 0 selecting one and any other value the other.
 */
package com.applovin.impl.sdk.nativeAd;

public final class VastMediaViewTask implements Runnable {
    public final int type;
    public final Object target;

    public VastMediaViewTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = target;
        switch (type) {
            case 0:
                // A target of the wrong class for its code fails here with ClassCastException.
                AppLovinVastMediaView.e.OooO00o((AppLovinVastMediaView.e) obj);
                return;
            default:
                AppLovinVastMediaView.f.OooO00o((AppLovinVastMediaView.f) obj);
                return;
        }
    }
}
