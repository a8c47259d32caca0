/*
 * A Guava Supplier whose kind, fixed at construction, selects what each get call returns. Kinds 0,
 * 1 and 3 return the result of a static method on DataSourceBitmapLoader,
 * DefaultPlaybackSessionManager or Striped. Kind 2 returns a new DefaultLoadControl, and kind 4
 * and above return a new ReentrantReadWriteLock.
 */
package app.core;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ComponentSupplier implements Supplier {
    public final int kind;
    public ComponentSupplier(int i) {
        this.kind = i;
    }
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DataSourceBitmapLoader.OooO0O0();
            case 1:
                return DefaultPlaybackSessionManager.OooO00o();
            case 2:
                // Kind 2 and the default build a fresh object on every call, so repeated get calls
                // never share one instance.
                return new DefaultLoadControl();
            case 3:
                return Striped.OooO0O0();
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
