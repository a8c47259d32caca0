/*
 * Runnable that runs one of three static OfflineLicenseHelper routines with a DRM session, the
 * helper and a settable future, chosen by kind.
 */
package app.core;

public final class OfflineLicenseRunnable implements Runnable {
    public final int kind;

    public final com.google.android.exoplayer2.drm.OfflineLicenseHelper helper;

    public final com.google.common.util.concurrent.SettableFuture future;

    public final com.google.android.exoplayer2.drm.DrmSession session;

    /**
     * This constructor fixes kind at 2, so run always takes the default branch. Its parameter
     * order is session, helper, future, unlike the four-argument constructor.
     */
    public OfflineLicenseRunnable(com.google.android.exoplayer2.drm.DrmSession session, com.google.android.exoplayer2.drm.OfflineLicenseHelper helper, com.google.common.util.concurrent.SettableFuture future) {
        this.kind = 2;
        this.helper = helper;
        this.session = session;
        this.future = future;
    }

    public OfflineLicenseRunnable(com.google.android.exoplayer2.drm.OfflineLicenseHelper helper, com.google.common.util.concurrent.SettableFuture future, com.google.android.exoplayer2.drm.DrmSession session, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.future = future;
        this.session = session;
    }

    @Override
    
    public final void run() {
        // Kinds 0 and 1 pick their own routines. Kind 2 and any other value reach the default
        // routine. Every branch passes the session first, then the helper, then the future.
        switch (kind) {
            case 0:
            com.google.android.exoplayer2.drm.OfflineLicenseHelper.OooO00o(session, helper, future);
            break;

            case 1:
            com.google.android.exoplayer2.drm.OfflineLicenseHelper.OooO0OO(session, helper, future);
            break;

            default:
            com.google.android.exoplayer2.drm.OfflineLicenseHelper.OooO0O0(session, helper, future);
        }
    }
}
