/*
 * Adapts one of five static creation calls to a Firebase ComponentFactory: classId, set at
 * construction, selects the call, and create passes it the stored target together with the
 * container supplied at creation time.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarFactory implements ComponentFactory {
    public final int classId;
    /**
     * Must be a Qualified for ids 0 through 3, and a CrashlyticsRegistrar for any other id.
     */
    public final Object target;

    public RegistrarFactory(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Each create call runs the selected function anew with the given container; this class
        // caches nothing between calls.
        switch (this.classId) {
            case 0:
                return DefaultHeartBeatController.OooO0OO((Qualified) this.target, componentContainer);
            case 1:
                return FirebaseMessagingRegistrar.OooO00o((Qualified) this.target, componentContainer);
            case 2:
                return FirebasePerfRegistrar.OooO0O0((Qualified) this.target, componentContainer);
            case 3:
                return RemoteConfigRegistrar.OooO00o((Qualified) this.target, componentContainer);
            default:
                return CrashlyticsRegistrar.OooO00o((CrashlyticsRegistrar) this.target, componentContainer);
        }
    }
}
