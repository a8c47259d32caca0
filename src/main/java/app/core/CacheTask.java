/*
 * Runnable that, for mode 0, runs CacheManager.runClearAllCaches on the given manager; any other
 * mode runs runLoadAllCachedCalls.
 */
package app.core;

import androidx.network.hdteam.hd_network.cache.CacheManager;

public final class CacheTask implements Runnable {
    private final int mode; private final CacheManager manager;
    public CacheTask(CacheManager cm,int type) { mode = type; manager = cm; } @Override public final void
    run() { switch (mode) { case 0: CacheManager.runClearAllCaches(manager); break; default:CacheManager.runLoadAllCachedCalls(manager); break; }}
}
