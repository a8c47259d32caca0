/*
 * Runnable that pairs an AFj1sSDK with another Runnable and, when run, passes both to one of four
 * static AFj1sSDK methods picked by the type code: 0, 1 and 2 each choose one, and any other code
 * chooses the fourth. The wrapped Runnable is not run here; whether and when it runs is left to
 * the chosen method.
 */
package com.appsflyer.internal;

public final class SdkRunnableWithArg implements Runnable {
    public final int type;
    public final AFj1sSDK sdk;
    public final Runnable runnable;

    public SdkRunnableWithArg(AFj1sSDK sdk, Runnable runnable, int type) {
        this.type = type;
        this.sdk = sdk;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        AFj1sSDK runner = sdk;
        Runnable task = this.runnable;
        switch (type) {
            case 0:
                AFj1sSDK.OooO00o(runner, task);
                return;
            case 1:
                AFj1sSDK.OooO0OO(runner, task);
                return;
            case 2:
                AFj1sSDK.OooO0oO(runner, task);
                return;
            default:
                AFj1sSDK.OooO0o0(runner, task);
                return;
        }
    }
}
