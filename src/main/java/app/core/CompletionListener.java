/*
 * Callback that, on any result, removes its key from the shared AdsCleanup.cache and sets the
 * shared AtomicBoolean to true. When that removal leaves the cache empty it calls
 * AdsCleanup.clearAll, so whichever key finishes last triggers the cleanup.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionListener implements ResultCallback2 {
    public final int kind;
    public final String key;
    public final AtomicBoolean completed;

    public CompletionListener(String key, AtomicBoolean completed, int kind) {
        this.kind = kind;
        this.key = key;
        this.completed = completed;
    }

    @Override
    public final void onResult(Object result) {
        // The result value is not read, and kind 0 takes the same three steps as every other kind.
        // The key is removed before the size check so that the last key counts toward an empty
        // cache.
        switch (this.kind) {
            case 0:
                AdsCleanup.cache.remove(this.key);
                this.completed.set(true);
                if (AdsCleanup.cache.size() == 0) {
                    AdsCleanup.clearAll();
                }
                return;
            default:
                AdsCleanup.cache.remove(this.key);
                this.completed.set(true);
                if (AdsCleanup.cache.size() == 0) {
                    AdsCleanup.clearAll();
                }
                return;
        }
    }
}
