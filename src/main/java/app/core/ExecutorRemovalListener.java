/*
 * Wraps a Guava cache removal listener together with an executor. Each removal notification is
 * handed, along with both of them, to a RemovalListeners helper instead of being handled here.
 */
package app.core;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

// Guava cache: removal listener dispatched on an executor.
public final class ExecutorRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener listener;

    public ExecutorRemovalListener(RemovalListener listener, Executor executor) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onRemoval(RemovalNotification removalNotification) {
        // The wrapped listener is not called directly in this class. The executor, the listener
        // and the notification all go to the helper.
        RemovalListeners.OooO0O0(this.executor, this.listener, removalNotification);
    }
}
