/*
 * Thread factory that passes each runnable and the stored name to one of two Util helpers, chosen
 * by variant.
 */
package app.core;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int variant;
    public final String threadName;

    public NamedThreadFactory2(String str, int i) {
        this.variant = i;
        this.threadName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Variant 0 uses OooO0O0 and every other value uses OooO0Oo. The helper's thread is
        // returned as is.
        switch (this.variant) {
            case 0:
                return Util.OooO0O0(this.threadName, runnable);
            default:
                return Util.OooO0Oo(this.threadName, runnable);
        }
    }
}
