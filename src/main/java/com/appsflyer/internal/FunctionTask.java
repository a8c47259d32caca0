/*
 * Kotlin Function0 that, when invoked, returns the result of one of two static calls on its stored
 * target: code 0 treats the target as AFa1ySDK.AFa1zSDK, and any other code treats it as AFc1bSDK.
 */
package com.appsflyer.internal;

import kotlin.jvm.functions.Function0;

public final class FunctionTask implements Function0 {
    public final int type;
    public final Object target;

    public FunctionTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = target;
        switch (type) {
            case 0:
                // The static call's result is returned as-is; a target of the wrong class throws
                // ClassCastException.
                return AFa1ySDK.AFa1zSDK.OooO00o((AFa1ySDK.AFa1zSDK) obj);
            default:
                return AFc1bSDK.OooO0O0((AFc1bSDK) obj);
        }
    }
}
