/*
 * Makes threads through a static OkHttp Util helper, handing it the stored name and daemon flag
 * along with each runnable.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    /**
     * Every thread from one factory gets the same name and daemon flag; no counter is kept here.
     */
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(int mode, String name, boolean daemon) {
        this.mode = mode;
        this.name = name;
        this.daemon = daemon;
    }

    // Mode 0 creates threads through OkHttp, any other mode through AppLovin's shaded copy of it.
    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                return Util.OooO0O0(this.name, this.daemon, runnable);
            default:
                return com.applovin.shadow.okhttp3.internal.Util.OooO0O0(this.name, this.daemon, runnable);
        }
    }
}
