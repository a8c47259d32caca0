/*
 * Creates threads named SharedPreferencesThread, each wrapping the task in a MultiTaskRunnable
 * built with 4.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class SharedPrefsThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(new MultiTaskRunnable(runnable, 4), "SharedPreferencesThread");
        // A new thread inherits daemon status from the thread that creates it. Clearing the flag
        // stops the JVM from exiting while this thread still has work.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        return thread;
    }
}
