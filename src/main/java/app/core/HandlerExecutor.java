/*
 * Executor bound to one Handler: commands from the handler's own thread run inline, and any others
 * are posted to its queue.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler mainHandler) {
        this.handler = mainHandler;
    }

    @Override
    public final void execute(Runnable command) {
        Handler thisHandler = this.handler;
        // myLooper is null on a thread without a looper, so such callers always post; inline runs
        // can overtake commands posted earlier but not yet run.
        if (Looper.myLooper() == thisHandler.getLooper()) {
            command.run();
        } else {
            thisHandler.post(command);
        }
    }
}
