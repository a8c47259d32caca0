/*
 * Runnable that stores a target and one argument and, when run, passes both to one of six static
 * two-argument methods picked by the type code. Codes 0 to 4 each select a method, and any other
 * code selects the sixth. The argument's required class depends on the code: AFh1qSDK for 0,
 * AFh1mSDK for 1, SensorEvent for 2, and Context for 3 and up.
 */
package com.appsflyer.internal;

import android.content.Context;
import android.hardware.SensorEvent;

public final class MultiArgTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * Unlike the other tasks, the type code comes first here. Target and argument are cast only in
     * run, so a mismatch shows up there as ClassCastException.
     */
    public MultiArgTask(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object obj = target;
        Object argument = arg;
        switch (type) {
            case 0:
                AFb1iSDK.OooO00o((AFb1iSDK) obj, (AFh1qSDK) argument);
                return;
            case 1:
                AFa1ySDK.OooO0O0((AFa1ySDK) obj, (AFh1mSDK) argument);
                return;
            case 2:
                AFj1nSDK.OooO00o((AFj1nSDK) obj, (SensorEvent) argument);
                return;
            case 3:
                AFj1rSDK.OooO00o((AFj1rSDK) obj, (Context) argument);
                return;
            case 4:
                AFj1wSDK.OooO00o((AFj1wSDK) obj, (Context) argument);
                return;
            default:
                AFj1ySDK.OooO00o((AFj1ySDK) obj, (Context) argument);
                return;
        }
    }
}
