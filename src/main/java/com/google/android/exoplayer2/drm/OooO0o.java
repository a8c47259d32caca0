/*
 * Defers one of two static session callbacks as a Runnable; the index and argument are fixed at
 * construction, and the same call repeats on each run.
 */
package com.google.android.exoplayer2.drm;

/** Runs one of the session callbacks, chosen by the index given at construction. */
public final class OooO0o implements Runnable {
    public final int OooO0O0;
    public final Object OooO0OO;

    public OooO0o(Object obj, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                DefaultDrmSessionManager.PreacquiredSessionReference.OooO0OO((DefaultDrmSessionManager.PreacquiredSessionReference) this.OooO0OO);
                break;
            // Any index other than 0, such as 1 or 5, lands here and needs the stored object to be
            // a DefaultDrmSession.
            default:
                DefaultDrmSessionManager.ReferenceCountListenerImpl.OooO00o((DefaultDrmSession) this.OooO0OO);
                break;
        }
    }
}
