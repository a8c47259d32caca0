/*
 * Shared executor with a single worker, so submitted tasks run one at a time in order.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SingleThreadExecutor {
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(1, new SharedPrefsThreadFactory());

}
