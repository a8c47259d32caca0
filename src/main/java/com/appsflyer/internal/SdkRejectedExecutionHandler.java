/*
 * Handles tasks that a ThreadPoolExecutor refuses by passing the rejected Runnable and its
 * executor straight to a static AFc1bSDK method.
 */
package com.appsflyer.internal;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class SdkRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        AFc1bSDK.OooO00o(runnable, threadPoolExecutor);
    }
}
