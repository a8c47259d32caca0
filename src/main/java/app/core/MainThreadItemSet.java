/*
 * Holds a HashSet and exposes disposeAll, which first checks that it is running on the main
 * thread.
 */
package app.core;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

/**
 * This can only be used on the Main thread.
 */
public final class MainThreadItemSet {
    public final HashSet set = new HashSet();

    public MainThreadItemSet() {
    }

    public final void disposeAll() {
        // The main thread is looked up once from the main Looper and cached in
        // LocaleHelper.mainThread for later calls.
        if (LocaleHelper.mainThread == null) {
            LocaleHelper.mainThread = Looper.getMainLooper().getThread();
        }
        // Any other thread gets IllegalStateException before the set is touched; with an empty set
        // the method then returns having done nothing.
        if (Thread.currentThread() != LocaleHelper.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        Iterator iterator = this.set.iterator();
        if (iterator.hasNext()) {
            FormatUtils.requireNull(iterator.next());
            throw null;
        }
    }
}
