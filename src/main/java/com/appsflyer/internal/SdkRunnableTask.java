/*
 * Runnable that applies one of three actions to a stored target by type code: 0 and 1 pass it to
 * static methods as AFb1iSDK or AFd1zSDK, and any other code calls an instance method on it as
 * AFd1kSDK.
 */
package com.appsflyer.internal;

public final class SdkRunnableTask implements Runnable {
    public final int type;
    public final Object target;

    public SdkRunnableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = target;
        switch (type) {
            case 0:
                AFb1iSDK.OooO0O0((AFb1iSDK) obj);
                return;
            case 1:
                AFa1ySDK.OooO0oO((AFd1zSDK) obj);
                return;
            default:
                ((AFd1kSDK) obj).AFAdRevenueData();
                return;
        }
    }
}
