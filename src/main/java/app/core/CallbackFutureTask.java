/*
 * Runs a Callable as a FutureTask and, when it finishes, passes the outcome to a ResultCallback3
 * as a ValueOrError: the computed value, or the caught exception wrapped.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public ResultCallback3 callback;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        try {
            if (isCancelled()) {
                return;
            }
            try {
                callback.setResult((ValueOrError) get());
            } catch (InterruptedException | ExecutionException e) {
                callback.setResult(new ValueOrError(e));
            }
        } finally {
            // Also runs after a cancellation, when no result is sent, so the task never keeps the
            // callback once done.
            callback = null;
        }
    }
}
