/*
 * Runnable that defers one of six static calls on an AppLovin SDK object, picked by taskType.
 * Values 0 to 3 go to methods of l, 4 goes to m2, and any other value goes to o8.
 */
package app.core;

import com.applovin.impl.sdk.l;

public final class AppLovinTask implements Runnable {
    public final int taskType;
    /**
     * Passed unchanged as the only argument to whichever static method run selects.
     */
    public final l sdkInstance;

    public AppLovinTask(int i, l sdk) {
        taskType = i;
        sdkInstance = sdk;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            case 0:
                l.OooO0Oo(sdkInstance);
                return;
            case 1:
                l.OooO0o(sdkInstance);
                return;
            case 2:
                l.OooO0o0(sdkInstance);
                return;
            case 3:
                l.OooO0OO(sdkInstance);
                return;
            case 4:
                com.applovin.impl.m2.OooO00o(sdkInstance);
                return;
            default:
                com.applovin.impl.o8.OooO00o(sdkInstance);
                return;
        }
    }
}
