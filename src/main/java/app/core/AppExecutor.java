/*
 * Executor whose int picks how each Runnable is dispatched. A value of 0 runs it inline on the
 * calling thread, 1 and 2 pass it to ArchTaskExecutor.OooO00o and OooO0O0, and any other value
 * goes to AppLovinSdkUtils.runOnUiThread.
 */
package app.core;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class AppExecutor implements Executor {
    public final int appExecutor;

    public AppExecutor(int appExecutor) {
        this.appExecutor = appExecutor;
    }

    @Override
    public void execute(Runnable command) {
        switch (appExecutor) {
            case 0:
                command.run();

                break;
            case 1:
                ArchTaskExecutor.OooO00o(command);

                break;
            case 2:
                ArchTaskExecutor.OooO0O0(command);

                break;
            default:
                AppLovinSdkUtils.runOnUiThread(command);

                break;
        }

    }
}
