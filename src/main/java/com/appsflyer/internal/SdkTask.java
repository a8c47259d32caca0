/*
 * Runnable that passes its stored AFa1ySDK to one of two static AFa1ySDK methods, with code 0
 * selecting one and any other code selecting the other.
 */
package com.appsflyer.internal;

public final class SdkTask implements Runnable {
    public final int type;
    public final AFa1ySDK sdk;

    public SdkTask(AFa1ySDK sdk, int type) {
        this.type = type;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        AFa1ySDK instance = sdk;
        switch (type) {
            case 0:
                AFa1ySDK.OooO0Oo(instance);
                return;
            default:
                AFa1ySDK.OooO0OO(instance);
                return;
        }
    }
}
