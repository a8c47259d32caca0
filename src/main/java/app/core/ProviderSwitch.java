/*
 * Provider whose get returns a different object for each kind. The objects include an empty set,
 * Firebase executor and messaging values, a new scheduled executor, gauge manager values, and a
 * remote config value. This lets one class stand in for several dependency providers.
 */
package app.core;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class ProviderSwitch implements Provider {
    public final int kind;

    public ProviderSwitch(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the shared immutable empty set.
                return Collections.emptySet();
            case 1:
                return ExecutorsRegistrar.OooO0o();
            case 2:
                return ExecutorsRegistrar.OooO0OO();
            case 3:
                return ExecutorsRegistrar.OooO0oo();
            case 4:
                return ExecutorsRegistrar.OooO0O0();
            case 5:
                return FirebaseMessaging.OooOO0O();
            case 6:
                return FirebaseMessaging.OooO0oo();
            case 7:
                // Kind 7 creates a new single-thread scheduled executor on every get call, so
                // repeated calls do not share one.
                return Executors.newSingleThreadScheduledExecutor();
            case 8:
                return GaugeManager.OooO0OO();
            case 9:
                return GaugeManager.OooO0O0();
            // Any kind above 9, or a negative kind, ends here.
            default:
                return RemoteConfigComponent.OooO00o();
        }
    }
}
