/*
 * Holds an AFh1ySDK array and a type code; run passes the whole array to one of two static
 * AFLogger methods, code 0 to one and any other code to the other. Only the reference is kept, so
 * changes to the array before run are seen.
 */
package com.appsflyer;

import com.appsflyer.internal.AFh1ySDK;

public final class SdkArrayTask implements Runnable {
    public final int type;
    public final AFh1ySDK[] sdks;

    public SdkArrayTask(AFh1ySDK[] sdks, int type) {
        this.type = type;
        this.sdks = sdks;
    }

    @Override
    public final void run() {
        AFh1ySDK[] components = sdks;
        switch (type) {
            case 0:
                AFLogger.OooO0O0(components);
                return;
            default:
                AFLogger.OooO0OO(components);
                return;
        }
    }
}
