/*
 * Defers a DRM session event dispatch so it can run later, pairing an EventDispatcher with one
 * DrmSessionEventListener. run picks one of four static EventDispatcher helpers by the type code
 * fixed at construction. Codes 0, 1 and 2 each select a specific helper, and any other value falls
 * to the default one. Both stored references are passed through unchanged.
 */
package app.core;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;
    public final int type;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.type = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DrmSessionEventListener.EventDispatcher.OooO0O0(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.OooO0OO(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.OooO00o(this.dispatcher, this.listener);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.OooO0o(this.dispatcher, this.listener);
                return;
        }
    }
}
