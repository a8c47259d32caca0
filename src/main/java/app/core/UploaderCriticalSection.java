/*
 * Critical section for a SynchronizationGuard. It calls one of two static Uploader methods with
 * the stored uploader and transport context and returns that method's result. Mode 0 picks one
 * method, and any other value picks the other.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {

    public final int mode;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.mode = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        int i = this.mode;
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        // mode is fixed at construction, so a given instance always runs the same method inside
        // the guard.
        switch (i) {
            case 0:
                return Uploader.OooO0Oo(uploader, transportContext);
            default:
                return Uploader.OooO00o(uploader, transportContext);
        }
    }
}
