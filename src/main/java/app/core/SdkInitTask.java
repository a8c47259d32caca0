/*
 * Defers a call that passes a stored l object and an initialization listener to one of two static
 * l methods, so it can be posted to any executor.
 */
package app.core;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitTask implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.l sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitTask(com.applovin.impl.sdk.l sdk, AppLovinSdk.SdkInitializationListener listener, int mode) {
        this.mode = mode;
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Mode 0 runs OooO0O0; any other value runs OooO00o, both with the same two arguments.
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.l.OooO0O0(this.sdk, this.listener);
                return;
            default:
                com.applovin.impl.sdk.l.OooO00o(this.sdk, this.listener);
                return;
        }
    }
}
