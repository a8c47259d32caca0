/*
 * Runnable that calls one of four static methods with the stored Vungle thread pool executor,
 * picking the method by type: 0 goes to an analytics client helper, while 1, 2 and any other value
 * go to three different helpers on the executor class.
 */
package app.core;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class VungleExecutorTask implements Runnable {
    public final int type;
    public final VungleThreadPoolExecutor executor;

    /**
     * Any type outside 0 to 2 runs the default branch.
     */
    public VungleExecutorTask(VungleThreadPoolExecutor vungleThreadPoolExecutor, int i) {
        this.type = i;
        this.executor = vungleThreadPoolExecutor;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AnalyticsClient.OooO00o(this.executor);
                return;
            case 1:
                VungleThreadPoolExecutor.OooO0OO(this.executor);
                return;
            case 2:
                VungleThreadPoolExecutor.OooO0O0(this.executor);
                return;
            default:
                VungleThreadPoolExecutor.OooO00o(this.executor);
                return;
        }
    }
}
