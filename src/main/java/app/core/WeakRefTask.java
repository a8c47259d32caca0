/*
 * Runnable that passes an E0 and a weakly held reference to a static method of C0: method b for
 * taskType 0, and method a for any other value. Because the reference is weak, its target can be
 * collected before run executes.
 */
package app.core;

import com.inmobi.media.C0;
import com.inmobi.media.E0;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements Runnable {
    public final int taskType;
    public final E0 adUnit;
    public final WeakReference contextRef;

    public WeakRefTask(E0 adUnit, WeakReference weakReference, int i) {
        taskType = i;
        this.adUnit = adUnit;
        this.contextRef = weakReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            case 0:
                C0.b(adUnit, contextRef);
                return;
            default:
                C0.a(adUnit, contextRef);
                return;
        }
    }
}
