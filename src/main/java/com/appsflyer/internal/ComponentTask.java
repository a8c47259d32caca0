/*
 * Runnable that applies one of three static AFd1wSDK methods to a stored AFd1wSDK instance, chosen
 * by the type code: 0 and 1 each pick their own method, and every other value falls to the third.
 */
package com.appsflyer.internal;

public final class ComponentTask implements Runnable {
    public final int type;
    public final AFd1wSDK sdk;

    public ComponentTask(AFd1wSDK sdk, int type) {
        this.type = type;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        AFd1wSDK component = sdk;
        switch (type) {
            case 0:
                AFd1wSDK.OooO0O0(component);
                return;
            case 1:
                AFd1wSDK.OooO0OO(component);
                return;
            default:
                AFd1wSDK.OooO00o(component);
                return;
        }
    }
}
